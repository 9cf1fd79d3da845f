/*
 * Stand-in for the outside payment gateway the SDK talks to: a small local HTTP server that decodes the
 * Base64 envelope of each XML request, checks its MD5 sign and answers with a signed TResponse in the
 * same envelope; the B2B JSON requests get an enveloped, signed JSON reply. It is not the real gateway and
 * does not use the SDK's classes: the envelope and both sign rules are written here on their own.
 *
 * Start: GatewayStub [port] [key]   (defaults 8080 and "")
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class GatewayStub {

    /** Fields that the XML sign leaves out. */
    private static final List<String> NOT_SIGNED = Arrays.asList("Sign", "SignType", "BatchBankCode", "ResultCode",
            "ErrCode", "Description");

    private final String key;
    private final HttpServer server;
    private final AtomicInteger serial = new AtomicInteger();
    /** Lines of accepted batches: BatchOrderNo, OrderNo, OrderAmount. */
    private final List<String[]> batchLines = Collections.synchronizedList(new ArrayList<String[]>());

    private GatewayStub(int port, String key) throws IOException {
        this.key = key;
        this.server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static GatewayStub start(int port, String key) throws IOException {
        return new GatewayStub(port, key);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        GatewayStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "");
        System.out.println("GatewayStub listening on port " + stub.getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        int status = 200;
        String reply;
        try {
            reply = path.contains("/api/btb/") ? b2b(body) : xml(endpoint, body);
        } catch (Exception e) {
            status = 400;
            reply = "bad request: " + e;
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private String xml(String endpoint, String body) throws Exception {
        String plain = unwrap(body);
        if (plain == null) {
            throw new IllegalArgumentException("envelope digest does not match");
        }
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(plain.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        Map<String, String> request = new LinkedHashMap<>();
        for (Element leaf : children(root)) {
            request.put(leaf.getTagName(), leaf.getTextContent());
        }
        String sign = request.get("Sign");
        boolean signed = sign == null || sign.isEmpty() ? key.isEmpty() : sign.equals(xmlSign(request));
        if (!signed) {
            return wrap("<?xml version=\"1.0\" encoding=\"UTF-8\"?><TResponse><ResultInfo><ResultCode>F</ResultCode>"
                    + "<ErrCode>10001</ErrCode><Description>签名错误</Description></ResultInfo></TResponse>");
        }
        Map<String, String> order = new LinkedHashMap<>(request);
        order.remove("Sign");
        if (endpoint.equals("wapcashierdesk")) {
            return "http://127.0.0.1:" + getPort() + "/wapPay?OrderNo=" + URLEncoder.encode(order.get("OrderNo"), "UTF-8");
        }
        order.put("SerialNo", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date())
                + String.format("%06d", serial.incrementAndGet()));
        if (endpoint.startsWith("gatewaysign")) {
            order.put("SigningUrl", URLEncoder.encode("http://127.0.0.1:" + getPort() + "/signing?PlanId="
                    + order.get("PlanId") + "&CustomerSeq=" + order.get("CustomerSeq"), "UTF-8"));
        }
        if (endpoint.equals("batchdkpay") || endpoint.equals("batchdfpay")) {
            for (String line : order.get("OrderInfos").split("\\|")) {
                if (!line.isEmpty()) {
                    String[] fields = line.split("\\^", -1);
                    batchLines.add(new String[] { order.get("BatchOrderNo"), fields[0], fields[1] });
                }
            }
        }
        order.put("Sign", xmlSign(order));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><TResponse><ResultInfo>"
                + "<ResultCode>T</ResultCode><ErrCode>00000</ErrCode><Description>成功</Description></ResultInfo><OrderInfo>");
        for (Map.Entry<String, String> entry : order.entrySet()) {
            element(xml, entry.getKey(), entry.getValue());
        }
        if (endpoint.equals("yingdabatchdetailquery")) {
            synchronized (batchLines) {
                for (String[] line : batchLines) {
                    xml.append("<OneOrder>");
                    element(xml, "BatchOrderNo", line[0]);
                    element(xml, "OrderNo", line[1]);
                    element(xml, "OrderAmount", line[2]);
                    xml.append("</OneOrder>");
                }
            }
        }
        return wrap(xml.append("</OrderInfo></TResponse>").toString());
    }

    private String b2b(String body) throws UnsupportedEncodingException {
        JSONObject request = JSON.parseObject(body);
        String plain = unwrap(request.getString("data"));
        JSONObject reply = new JSONObject(true);
        JSONObject fields = plain == null ? new JSONObject() : JSON.parseObject(plain, Feature.OrderedField);
        boolean signed = plain != null && jsonSign(fields).equals(request.getString("sign"));
        reply.put("code", signed ? "0000" : "1001");
        reply.put("msg", signed ? "成功" : "签名错误");
        reply.putAll(fields);
        reply.put("sign", jsonSign(reply));
        return wrap(JSON.toJSONString(reply));
    }

    /** XML rule: Key=Value of the signed, non-empty fields in key order, joined by &amp;, MD5 upper case. */
    private String xmlSign(Map<String, String> fields) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(fields).entrySet()) {
            String value = entry.getValue();
            if (NOT_SIGNED.contains(entry.getKey()) || value == null || value.trim().isEmpty() || value.equals("null")) {
                continue;
            }
            content.append(content.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(value);
        }
        return md5(content + key).toUpperCase();
    }

    /** JSON rule: key=value of the non-empty fields but sign in key order, nested objects sorted, MD5 lower case. */
    private String jsonSign(JSONObject fields) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(fields).entrySet()) {
            Object value = entry.getValue();
            if (entry.getKey().equals("sign") || value == null || value.toString().isEmpty()) {
                continue;
            }
            if (value instanceof JSONArray) {
                List<Object> sorted = new ArrayList<>();
                for (Object item : (JSONArray) value) {
                    sorted.add(item instanceof JSONObject ? new TreeMap<>((JSONObject) item) : item);
                }
                value = JSON.toJSONString(sorted);
            } else if (value instanceof JSONObject) {
                value = JSON.toJSONString(new TreeMap<>((JSONObject) value));
            }
            content.append(content.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(value);
        }
        return md5(content + key);
    }

    private static List<Element> children(Element parent) {
        List<Element> elements = new ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                elements.add((Element) nodes.item(i));
            }
        }
        return elements;
    }

    private static void element(StringBuilder xml, String name, String value) {
        xml.append('<').append(name).append('>')
                .append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .append("</").append(name).append('>');
    }

    /** Envelope: Base64 of (SHA-1 of the bytes, 40 hex digits, + Base64 of the bytes). */
    private static String wrap(String text) {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        String inner = hex("SHA-1", b).toUpperCase() + Base64.getEncoder().encodeToString(b);
        return Base64.getEncoder().encodeToString(inner.getBytes(StandardCharsets.UTF_8));
    }

    /** Opens an envelope; null when its digest does not match. */
    private static String unwrap(String text) throws UnsupportedEncodingException {
        if (text.contains("%")) {
            text = URLDecoder.decode(text, "UTF-8");
        }
        String inner = new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8);
        byte[] b = Base64.getDecoder().decode(inner.substring(40));
        return hex("SHA-1", b).equalsIgnoreCase(inner.substring(0, 40)) ? new String(b, StandardCharsets.UTF_8) : null;
    }

    private static String md5(String text) {
        return hex("MD5", text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(String algorithm, byte[] b) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte v : MessageDigest.getInstance(algorithm).digest(b)) {
                hex.append(String.format("%02x", v & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
