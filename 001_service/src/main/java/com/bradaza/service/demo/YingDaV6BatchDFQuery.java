/*
 * Sends a batch payout status query built by hand rather than through creatRequestXml. The request
 * bean is flattened into a SortedMap and signed with MD5 when a secret key is configured. The map
 * is then written as XML and posted, and the reply is Base64-decoded and URL-decoded for printing.
 * Signing has to come before the XML conversion, because the Sign entry is part of the map that
 * becomes the XML.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.YingDaV6BatchQueryRequest;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.BeanToMapUtils;
import com.bradaza.service.trade.utils.SignUtil;
import com.bradaza.service.trade.utils.XmlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.SortedMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 说明：代付查询
 */
public class YingDaV6BatchDFQuery {

    // 商户秘钥
    final static String secretKey = "";
    final static String url1 = "http://127.0.0.1:8080/vbaopay/cust/payService/BatchQuery";// 测试1

    public static void main(String[] args) throws UnsupportedEncodingException {

        VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();

        YingDaV6BatchQueryRequest test = new YingDaV6BatchQueryRequest();
        test.setVersion("6.0");// 协议版本（必填）
        test.setSignType("MD5");//// 签名方式（必填）
        test.setInputCharset("UTF-8");// 字符集(必填)
        test.setCustomerNo("xxxx");// 商户号（必填）
        test.setBusBatchSeq("2021032011");// 商户批量交易流水号（必填
        test.setPaySDate("20200320");//// 支付请求开始日期(非必填)
        test.setPayEDate("20200320");//// 支付请求结束日期（必填
        test.setSign("");// 签名（必填）

        // 转成Map
        SortedMap<String, String> map = BeanToMapUtils.transBean2Map(test, null, "UTF-8", true);
        // 1、密钥不是空的情况下签名
        if (StringUtils.isNotBlank(secretKey)) {
            // （1）签名处理 && 进行拼接
            String signString = SignUtil.getSignString(map);// 参数拼接
            System.out.println("签名字符" + signString);

            // (2)MD5签名
            String mySign = SignUtil.getStrMD(signString + secretKey, "UTF-8");
            // The MD5 digest of the joined parameters followed by the key replaces the Sign entry.
            // The signed string is computed before this put, so the new signature value is not
            // part of what it signs.
            map.put("Sign", mySign);
        }
        // 6.3独有
        String version = map.get("Version");
        if ("6.0".equals(version)) {
            // For version 6.0, any ProductNo entry is dropped so that it does not appear in the
            // XML.
            map.remove("ProductNo");// 产品编号（必填）
        }

        // (3)Xml转换
        String xml = "";
        try {
            // If conversion throws, the stack trace is printed and xml keeps its initial value,
            // which is then posted.
            xml = XmlUtils.converter(map, "UTF-8", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("加密数据" + xml);

        // (4)http请求返回数据
        String responseData = vbaoChargeSystemHandler.http(url1, xml, "UTF-8");
        System.out.println("响应Base64数据：" + responseData);

        // (5)解析返回数据，转换编码
        System.out.println("解码数据：" + URLDecoder.decode(Base64.decode(responseData, "UTF-8"), StandardCharsets.UTF_8.displayName()));
    }

}
