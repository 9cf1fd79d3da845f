/*
 * Builds a cashier-desk payment request for 0.01 with buyer identity details, sends it and prints
 * the reply. main fills a CashierDeskRequest with order, product and callback fields. It then
 * URL-encodes the buyer name and places it with the mobile number and certificate data into a JSON
 * string stored in RealName. VbaoChargeSystemHandler turns the bean into request text under the
 * PC_CASHIER trade code and, when that succeeds, posts it with http. A non-empty reply is
 * Base64-decoded and verified with the same key and charset before it is printed URL-decoded.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.CashierDeskRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 收银台支付demo
 */
public class VbaoCashierQRCodePay {
    /**
     * main declares UnsupportedEncodingException because URLEncoder.encode below runs outside any
     * try block; an unsupported InputCharset ends the run there, before any request is built.
     */
    public static void main(String[] args) throws UnsupportedEncodingException {

        /**1.配置支付环境和基础信息*/
        String InputCharset = "UTF-8";                            //编码方式
        String customerNo = "201512280001";                     //客户号
        String key = "";                //商户秘钥

        /**3.配置产品号*/
        String goodNo = "TYZXCS";

        /**4.配置请求域名*/
        String requestGateWayXmlurl = "http://203.0.113.10:8080//vbaoPay/cust/payService/PCCashierDesk";

        /**5.填写请求参数*/
        /*1.创建收银台支付请求对象*/
        CashierDeskRequest qrCodePayRequest = new CashierDeskRequest();

         /*2.填写收银台支付请求参数*/
        qrCodePayRequest.setVersion("6.0");                                        //版本号
        qrCodePayRequest.setSignType("MD5");                                       //签名方式
        qrCodePayRequest.setInputCharset(InputCharset);                            //编码方式
        qrCodePayRequest.setCustomerNo(customerNo);                                //客户号
        qrCodePayRequest.setGoodNo(goodNo);                                        //产品号
        qrCodePayRequest.setOrderNo("pc" + System.nanoTime());
        // The generated order number is printed so a run can be matched to its reply.
        System.out.println("商户流水号" + qrCodePayRequest.getOrderNo());
        // Amounts are passed as decimal strings, here 0.01.
        qrCodePayRequest.setOrderAmount("0.01");
        qrCodePayRequest.setProductName("momo");
        qrCodePayRequest.setProductDesc("test");
        qrCodePayRequest.setPostBackUrl("http://172.16.3.13:8080/vbaoPay/test/wapPaySuccess.html");
        qrCodePayRequest.setNotifyUrl("http://172.16.3.13:8080/vbaoPay/cust/payService/ReceiveNotify");
        qrCodePayRequest.setServiceType("08");
        qrCodePayRequest.setExt1("");
        qrCodePayRequest.setExt2("");
        //实名注册用户信息：姓名、手机号、证件类型、证件号，姓名先做URL编码，整体放到RealName字段。
        String extName = "张三";
        // The name is escaped in InputCharset, the charset the request declares.
        extName = URLEncoder.encode(extName, InputCharset);
        String extMobile = "13800000000";
        String extCertType = "IDENTITY_CARD";
        String extCertNo = "110101199001010000";
        //是否自定义回显 Y/T
        String extFixBuyer = "T";
        // String.format inserts the values without any JSON escaping. URLEncoder turns quotes and
        // backslashes into %22 and %5C, so the encoded name cannot break the JSON text, and its
        // two characters become six %XX escapes of their UTF-8 bytes. The other values must be
        // free of such characters.
        String extUserInfo = String.format("{\"name\":\"%s\",\"mobile\":\"%s\",\"cert_type\":\"%s\",\"cert_no\":\"%s\",\"fix_buyer\":\"%s\"}",extName,extMobile,extCertType,extCertNo,extFixBuyer);
        // The whole JSON text goes into RealName as a single string.
        qrCodePayRequest.setRealName(extUserInfo);
        //支付宝中小
        qrCodePayRequest.setAPPID("YOUR_APP_ID");
        //微信
        qrCodePayRequest.setOPENID("YOUR_OPEN_ID");

        /**6.创建请求处理对象*/
        VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();


        /**7.生成请求报文*/
        /*1.生成密文*/
        TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(qrCodePayRequest, key, InputCharset, TradeCodeEnum.PC_CASHIER.getCode());
        // Only the outgoing text is printed here, not the plain request text.
        System.out.println("发送报文:" + tradeRequestXml.getRequestXml());

        /**8.请求交易*/
        if (tradeRequestXml.getErrMsg() == null) {

            /*1.获取请求结果*/
            String returnDKPayxml = vbaoChargeSystemHandler.http(requestGateWayXmlurl, tradeRequestXml.getRequestXml(), InputCharset);
            // A null or empty reply skips decoding and verification.
            System.out.println("返回密文报文" + returnDKPayxml);

            /**9.解析响应报文*/
            /*1.解密报文*/
            if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
                String returnOriDKPayxml = "";
                try {
                    // Base64 decoding uses InputCharset, and a charset failure here is caught
                    // below rather than thrown from main.
                    returnOriDKPayxml = Base64.decode(returnDKPayxml, InputCharset);
                    System.out.println("解密后报文" + returnOriDKPayxml);

                    /**10.验签*/
                    if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {
                        // Verification uses the same key and charset as the request; the reply is
                        // printed URL-decoded only when it passes.
                        boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key, InputCharset);
                        if (flag) {
                            System.out.println("验签正确");
                            System.out.println(URLDecoder.decode(returnOriDKPayxml, InputCharset));
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    System.out.println("解析密文报文有误:" + e.getMessage());
                }
            }
        } else {
            // Printed instead of sending when creatRequestXml reports an error.
            System.out.println(tradeRequestXml.getErrMsg());
        }
    }
}
