/*
 * Queries the state of a quick-payment or entrusted-payment order by its transaction trace number.
 * The request bean carries only version, sign type, charset and trace number.
 * VbaoChargeSystemHandler builds the message under the QUICK_QUERY_PAYMENT_CJ code, posts it when
 * building reported no error, Base64-decodes the reply, verifies its signature and URL-decodes it
 * for display. One charset and key are shared by all these steps.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.ChangpayQueryRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 类  名 : VbaoChangpayQueryPay
 * 描   述 : 快捷支付或委托付款订单查询
 */

public class VbaoChangpayQueryPay {
    /**
     * All inputs are literals; to query another order, change the trace number passed to
     * setTraceNum.
     */
    public static void main(String[] args) {

        //请求报文编码，需和页面编码、商户密钥编码保持一致
        String InputCharset = "UTF-8";

        //订单号
        String orderNo = "201705120002";
        //商户密钥
        String key = "";
        //产品编码
        String goodNo = "CJZF";
        //快捷支付或委托付款订单查询
        String requestUrl = "http://127.0.0.1:8080/vbaoPay/cust/payService/PayQuery";


        //--------------------------------------------------------畅捷支付查询------------------------------------------------------------------------
        // 1、生成报文

        ChangpayQueryRequest changpayQueryRequest = new ChangpayQueryRequest();
        //单商户标识
        changpayQueryRequest.setVersion("6.0");
        //加密算法
        changpayQueryRequest.setSignType("MD5");
        //字符集
        changpayQueryRequest.setInputCharset(InputCharset);
        //交易流水号
        changpayQueryRequest.setTraceNum("20170531152444257000027");


        // Reused for building, sending and verifying, so key and charset stay consistent.
        VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();

        // The query trade code selects the query transaction; the bean holds no order amount or
        // card data, only the trace number to look up.
        TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(changpayQueryRequest, key, InputCharset, TradeCodeEnum.QUICK_QUERY_PAYMENT_CJ.getCode());
        //发送报文示例
        System.out.println("发送明文报文:" + tradeRequestXml.getOriRequestXml());
        //发送密文示例
        System.out.println("发送密文报文:" + tradeRequestXml.getRequestXml());

        // 2、发送报文请求
        if (tradeRequestXml.getErrMsg() == null) {
            // Only the encoded form is posted; the plain form is for printing.
            String returnDKPayxml = vbaoChargeSystemHandler.http(requestUrl, tradeRequestXml.getRequestXml(), InputCharset);
            System.out.println("返回密文报文" + returnDKPayxml);

            // 3、验证
            if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
                // Set before the try so it is defined in every path through the block.
                String returnOriDKPayxml = "";
                try {
                    // Uses InputCharset, the same charset the request was built with.
                    returnOriDKPayxml = Base64.decode(returnDKPayxml, InputCharset);
                    System.out.println("解密后报文" + returnOriDKPayxml);

                    if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {

                        // Verification runs on the decoded, still URL-encoded text; it must come
                        // before URLDecoder.decode.
                        boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key, InputCharset);

                        // 验证数据的真实性
                        if (flag) {
                            // Reached only when the signature check returns true; otherwise the
                            // reply is not printed in readable form.
                            System.out.println("验签正确");
                            //返回数据示例
                            System.out.println(URLDecoder.decode(returnOriDKPayxml, InputCharset));
                        }
                    }

                } catch (UnsupportedEncodingException e) {
                    // An unsupported charset name ends up here; the program just prints the
                    // message.
                    System.out.println("解析密文报文有误:" + e.getMessage());
                }
            }
        } else {
            // Printed instead of sending when creatRequestXml reported an error.
            System.out.println(tradeRequestXml.getErrMsg());
        }

        //--------------------------------------------------------畅捷支付查询 END------------------------------------------------------------------------
    }

}
