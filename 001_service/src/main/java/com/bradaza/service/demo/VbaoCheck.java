/*
 * Asks the platform for the reconciliation data of asynchronous notifications for one customer and
 * one settlement day. A CheckRequest with version "5.0", charset, MD5 sign type, customer number
 * and pay date is turned by VbaoChargeSystemHandler into a TradeRequestXml under the CHECK trade
 * code. The message is posted only if building gave no error. The reply is then Base64-decoded,
 * signature-checked with the same key and charset, and URL-decoded for printing.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.CheckRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 类  名 : VbaoCheck
 * 描   述 : 异步通知返回信息对账
 */

public class VbaoCheck {
    /**
     * The pay date must follow the YYYYMMDD pattern in its comment; all other inputs are fixed
     * literals.
     */
    public static void main(String[] args) {

        //请求报文编码，需和页面编码、商户密钥编码保持一致
        String InputCharset = "UTF-8";

        //平台客户号
        String customerNo = "201512240003";
        //商户号  商户密钥
        String key = "";
        //对账日期 格式为「YYYYMMDD」「20140702」
        String payDate = "20170414";

        // 对账请求
        String requestBatchQueryPayXmlurl = "http://203.0.113.10:8080/vbaoPay/cust/payService/Finace";


        // -------------------------------------------------------3、 异步通知返回信息对账-----------------------------------------------

        CheckRequest checkRequest = new CheckRequest();
        // This interface is sent version "5.0", unlike the "6.0" the payment demos use.
        checkRequest.setVersion("5.0");
        checkRequest.setInputCharset(InputCharset);
        //加密算法
        checkRequest.setSignType("MD5");
        // The platform customer number ties the query to one merchant's records.
        checkRequest.setCustomerNo(customerNo);
        checkRequest.setPayDate(payDate);
        checkRequest.setSign("");

        VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();
        // CHECK is the trade code that marks this as a reconciliation request for the handler.
        TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(checkRequest, key, InputCharset, TradeCodeEnum.CHECK.getCode());
        //发送报文示例
        System.out.println("发送明文报文:" + tradeRequestXml.getOriRequestXml());
        //发送密文示例
        System.out.println("发送密文报文:" + tradeRequestXml.getRequestXml());

        // 2、发送报文请求
        if (tradeRequestXml.getErrMsg() == null) {
            // Posts the encoded request to the reconciliation endpoint, with the same charset used
            // for building.
            String returnDKPayxml = vbaoChargeSystemHandler.http(requestBatchQueryPayXmlurl, tradeRequestXml.getRequestXml(), InputCharset);
            System.out.println("返回密文报文" + returnDKPayxml);

            // 3、验证
            if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
                // Kept outside the try so it has a value before decoding runs.
                String returnOriDKPayxml = "";
                try {
                    // The reply arrives in Base64 and must be decoded before the signature can be
                    // checked.
                    returnOriDKPayxml = Base64.decode(returnDKPayxml, InputCharset);
                    System.out.println("解密后报文" + returnOriDKPayxml);

                    if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {

                        // Uses the same key and charset as creatRequestXml; a mismatch would make
                        // the check return false.
                        boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key, InputCharset);
                        // 验证数据的真实性
                        if (flag) {
                            // Only a verified reply is URL-decoded and printed as readable data.
                            System.out.println("验签正确");
                            //返回数据示例
                            System.out.println(URLDecoder.decode(returnOriDKPayxml, InputCharset));
                        }
                    }

                } catch (UnsupportedEncodingException e) {
                    // Decoding problems with the charset only produce a message; main still
                    // finishes.
                    System.out.println("解析密文报文有误:" + e.getMessage());
                }
            }
        } else {
            // When building fails, nothing is sent and only this error text is shown.
            System.out.println(tradeRequestXml.getErrMsg());
        }

        // -------------------------------------------------------3、 异步通知返回信息对账 END -----------------------------------------------

    }

}
