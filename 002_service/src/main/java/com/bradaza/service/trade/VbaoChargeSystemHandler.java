/*
 * Builds signed XML trade requests, sends them over HTTP POST and checks reply signatures.
 * creatRequestXml turns a request bean into a sorted map, adds Sign over the sign string plus the
 * key, renders XML and Base64-encodes it. http and the static post send text and return the reply
 * or null. The batch-query check strips OneOrder elements before handing the XML to the common
 * verifier.
 */
package com.bradaza.service.trade;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.SortedMap;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

import com.bradaza.service.trade.bean.request.BaseRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.BeanToMapUtils;
import com.bradaza.service.trade.utils.SignUtil;
import com.bradaza.service.trade.utils.TradeCodeEnum;
import com.bradaza.service.trade.utils.VerifySignatureUtils;
import com.bradaza.service.trade.utils.XmlUtils;

/**
 * 交易请求处理：生成请求报文、发送请求、返回报文验签
 */
public class VbaoChargeSystemHandler {

	/**
	 * 生成请求报文：明文放oriRequestXml，Base64密文放requestXml，出错时只设errMsg
	 */
	public TradeRequestXml creatRequestXml(BaseRequest request, String key, String inputCharset, String tradeCode) {
		TradeRequestXml tradeRequestXml = new TradeRequestXml();
		// An unknown trade code returns at once with only errMsg set; both XML fields stay null.
		if (TradeCodeEnum.toEnum(tradeCode) == null) {
			tradeRequestXml.setErrMsg("交易类型不存在:" + tradeCode);
			return tradeRequestXml;
		}
		try {
			SortedMap<String, String> map = BeanToMapUtils.transBean2Map(request, null, inputCharset, true);
			// Sign is computed from the map before it holds Sign, so the signature never covers
			// itself. Adding Sign before this line would change the signed string.
			map.put("Sign", SignUtil.getStrMD(SignUtil.getSignString(map) + key, inputCharset));
			tradeRequestXml.setOriRequestXml(XmlUtils.converter(map, inputCharset, false));
			// The ciphertext is the Base64 of the plaintext XML in the same charset, so decoding
			// it gives back oriRequestXml exactly.
			tradeRequestXml.setRequestXml(Base64.encode(tradeRequestXml.getOriRequestXml(), inputCharset));
		} catch (Exception e) {
			// Any exception is reduced to errMsg. Fields set before the failure, such as
			// oriRequestXml, are kept.
			tradeRequestXml.setErrMsg("生成请求报文失败:" + e);
		}
		return tradeRequestXml;
	}

	/**
	 * POST请求报文，返回应答内容；失败时打印原因并返回null
	 */
	public String http(String url, String text, String inputCharset) {
		// The content type names the same charset that post uses to encode the body.
		return post(url, text, inputCharset, "text/plain;charset=" + inputCharset);
	}

	/**
	 * 以指定的Content-Type发送POST请求
	 */
	public static String post(String url, String text, String charset, String contentType) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", contentType);
			try (OutputStream out = conn.getOutputStream()) {
				// The body is encoded with the given charset. An unsupported name throws an
				// IOException subclass, which the catch below turns into null.
				out.write(text.getBytes(charset));
			}
			int status = conn.getResponseCode();
			// Any non-2xx status, such as 302 or 500, returns null without reading a body.
			if (status / 100 != 2) {
				System.out.println("请求失败:" + url + " HTTP " + status);
				return null;
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream()) {
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
			}
			// The reply is decoded with the request's charset, not any charset the response might
			// declare.
			return new String(body.toByteArray(), charset);
		} catch (IOException e) {
			System.out.println("请求失败:" + url + " " + e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * 返回报文验签
	 */
	public boolean verifySignature(String xml, String key, String inputCharset) {
		// A new verifier is made on each call, so no state is shared between checks.
		return new VerifySignatureUtils().verifySignature(xml, key, inputCharset);
	}

	/**
	 * 批量查询返回报文验签：OneOrder明细不参与签名
	 */
	public boolean yingdaBatchQueryVerifySignature(String xml, String key, String inputCharset) {
		try {
			Document document = DocumentHelper.parseText(xml);
			// OneOrder elements are removed at any depth, so the signature is checked over the
			// remaining XML only.
			removeOneOrder(document.getRootElement());
			return verifySignature(document.asXML(), key, inputCharset);
		} catch (DocumentException e) {
			// Unparsable XML fails the check instead of throwing.
			e.printStackTrace();
			return false;
		}
	}

	private void removeOneOrder(Element element) {
		// A copy is iterated so removing children does not disturb the list being walked.
		for (Element child : new ArrayList<Element>(element.elements())) {
			// A matching element is dropped with its whole subtree; only non-matching children are
			// searched further.
			if ("OneOrder".equals(child.getName())) {
				element.remove(child);
			} else {
				removeOneOrder(child);
			}
		}
	}
}
