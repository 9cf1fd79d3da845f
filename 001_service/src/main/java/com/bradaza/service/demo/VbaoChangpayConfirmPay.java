/*
 * Sends a payment-confirmation request and prints the verified reply. main fills a
 * ChangpayConfirmRequest with version, charset, sign type, customer number, product number, trace
 * number and code number. It has VbaoChargeSystemHandler build request text under the
 * QUICK_CONFIRM_PAYMENT_CJ trade code. When no error message comes back, the text is posted with
 * http. A non-empty reply is Base64-decoded and checked with verifySignature using the same key
 * and charset, then printed URL-decoded if it passes.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.ChangpayConfirmRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class VbaoChangpayConfirmPay {
    public static void main(String[] args) {
        /**1.配置支付环境和基础信息*/
        String InputCharset = "UTF-8";
        // This value is the one passed to setCustomerNo below.
        String outTradeNo = "201705120002";
        String key = "";
        /**3.配置产品号*/
        String goodNo = "CJZF";
        /**4.配置请求域名*/
        String requestUrl = "http://127.0.0.1:8080/vbaoPay/cust/payService/ConfirmPay";
        /**5.填写请求参数*/
        /*1.创建确认支付请求对象*/
        ChangpayConfirmRequest confirmRequest = new ChangpayConfirmRequest();
         /*2.填写确认支付请求参数*/
        confirmRequest.setVersion("6.0");                  	                        //版本号
        confirmRequest.setInputCharset(InputCharset);                         		//编码方式
        confirmRequest.setSignType("MD5");                                          //签名方式
        confirmRequest.setCustomerNo(outTradeNo);                                          //客户号
        confirmRequest.setGoodNo(goodNo);
        // The trace number and code number are fixed literals, so every run sends the same pair.
        confirmRequest.setTraceNum("20170522174918695000002");
        confirmRequest.setCodeNo("1234");
        /**6.创建请求处理对象*/
        VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();
        /**7.生成请求报文*/
        /*1.生成密文*/
        TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(confirmRequest, key, InputCharset, TradeCodeEnum.QUICK_CONFIRM_PAYMENT_CJ.getCode());
        // Both texts are printed before the error check, so they appear even when the request is
        // not sent.
        System.out.println("发送明文报文:" + tradeRequestXml.getOriRequestXml());                     //明文报文
        System.out.println("发送密文报文:" + tradeRequestXml.getRequestXml());                      //密文报文
        /**8.请求交易*/
        if (tradeRequestXml.getErrMsg() == null) {
            /*1.获取请求结果*/
            String returnDKPayxml = vbaoChargeSystemHandler.http(requestUrl, tradeRequestXml.getRequestXml(), InputCharset);
            // A null or empty reply skips decoding and verification.
            System.out.println("返回密文报文" + returnDKPayxml);
            /**9.解析响应报文*/
            /*1.解密报文*/
            if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
                String returnOriDKPayxml = "";
                try {
                    returnOriDKPayxml = Base64.decode(returnDKPayxml, InputCharset);
                    System.out.println("解密后报文" + returnOriDKPayxml);
                    /**10.验签*/
                    if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {
                        // Only a reply that verifies with the same key and charset is URL-decoded
                        // and printed.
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
            // Reached when creatRequestXml reports an error; no HTTP call is made.
            System.out.println(tradeRequestXml.getErrMsg());
        }
    }
}
