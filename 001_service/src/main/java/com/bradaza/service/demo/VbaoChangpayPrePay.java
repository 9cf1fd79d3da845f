/*
 * Runs one quick pre-payment call from start to end: fills a PrePaymentRequest2 bean, has
 * VbaoChargeSystemHandler build a TradeRequestXml from it with the merchant key, charset and trade
 * code, and prints both forms of the message. The message is posted only when building reported no
 * error. The reply is passed through Base64.decode, its signature is checked, and only then is it
 * URL-decoded and printed. The same InputCharset and key go to every handler call, so changing one
 * means changing it for all of them.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.PrePaymentRequest2;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 类  名 : VbaoChangpayPrePay
 * 描   述 :畅捷预支付
 */

public class VbaoChangpayPrePay {


    /**
     * Takes no arguments; every field comes from the literals below, so each run sends the same
     * card and amount data with a new order number.
     */
    public static void main(String[] args) {
        //请求报文编码，需和页面编码、商户密钥编码保持一致
        String InputCharset = "UTF-8";

        //商户号
        String outTradeNo = "201705120002";
        //商户密钥
        String key = "";
        //产品编码
        String goodNo = "CJZF";
        //请求路径
        String requestUrl = "http://127.0.0.1:8080/vbaoPay/cust/payService/PreparePay";




        //--------------------------------------------------------畅捷预支付------------------------------------------------------------------------

        // 1、生成报文

        PrePaymentRequest2 prePaymentRequest = new PrePaymentRequest2();
        // Same version string as the query and confirm demos; the reconciliation demo sends "5.0"
        // instead.
        prePaymentRequest.setVersion("6.0");
        //加密算法
        prePaymentRequest.setSignType("MD5");
        //字符集
        prePaymentRequest.setInputCharset(InputCharset);
        //商户号
        prePaymentRequest.setCustomerNo(outTradeNo);
        //商品代码
        prePaymentRequest.setGoodNo(goodNo);
        //商户订单号我们这边是要求唯一性的
        prePaymentRequest.setOrderNo("chanpay"+System.nanoTime());
        //支付金额 单位：元
        prePaymentRequest.setOrderAmount("4.50");
        //设置需要充值账户的属性，卡类型：0=信用卡，1=储蓄卡
        prePaymentRequest.setBankCardType("0");
        //银行编码
        prePaymentRequest.setBankCode("ICBC");
        //银行卡号
        prePaymentRequest.setBankCardNo("6200000000000000000");
        //银行卡用户名
        prePaymentRequest.setBankCardName("张三");
        //商品名称
        prePaymentRequest.setProductName("畅捷支付");
        //商品描述
        prePaymentRequest.setProductDesc("1111111111111111111");
        //证件类型：1=身份证
        prePaymentRequest.setCertType("1");
        //证件号
        prePaymentRequest.setCertId("110101199001011234");
        //手机号码
        prePaymentRequest.setMobile("13800000000");
        //信用卡有效期 4位
        prePaymentRequest.setCreditValid("");
        //信用卡CVV2 3位
        prePaymentRequest.setCreditCvv2("");

        // One handler instance does all three steps (build, send, verify), so the key and charset
        // stay the same from request to reply.
        VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();

        // The trade code from QUICK_PRE_PAYMENT_CJ tells the handler which transaction the bean
        // describes; the key and charset passed here must match the ones later given to
        // verifySignature.
        TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(prePaymentRequest, key, InputCharset, TradeCodeEnum.QUICK_PRE_PAYMENT_CJ.getCode());
        //发送报文示例
        System.out.println("发送明文报文:" + tradeRequestXml.getOriRequestXml());
        //发送密文示例
        System.out.println("发送密文报文:" + tradeRequestXml.getRequestXml());

        // 2、发送报文请求
        if (tradeRequestXml.getErrMsg() == null) {
            // Posts getRequestXml(), the encoded form, not the plain text from getOriRequestXml().
            String returnDKPayxml = vbaoChargeSystemHandler.http(requestUrl, tradeRequestXml.getRequestXml(), InputCharset);
            // Printed before the null check, so a null reply shows up here as the text "null".
            System.out.println("返回密文报文" + returnDKPayxml);

            // 3、验证
            if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
                // Declared before the try so the variable exists even if decoding throws.
                String returnOriDKPayxml = "";
                try {
                    // Decodes with the same charset the request was built with; URLDecoder.decode
                    // below declares UnsupportedEncodingException for an unknown charset name,
                    // which the catch handles.
                    returnOriDKPayxml = Base64.decode(returnDKPayxml, InputCharset);
                    System.out.println("解密后报文" + returnOriDKPayxml);

                    if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {

                        // Checked on the Base64-decoded text, before URL decoding, so the
                        // signature is verified over the bytes as received.
                        boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key, InputCharset);

                        // 验证数据的真实性
                        if (flag) {
                            // A failed check prints nothing, so a reply whose signature does not
                            // verify only shows up in the earlier dumps.
                            System.out.println("验签正确");
                            //返回数据示例
                            System.out.println(URLDecoder.decode(returnOriDKPayxml, InputCharset));
                        }
                    }

                } catch (UnsupportedEncodingException e) {
                    // Only the message is printed; main then returns normally.
                    System.out.println("解析密文报文有误:" + e.getMessage());
                }
            }
        } else {
            // A non-null errMsg means building failed and no request is sent.
            System.out.println(tradeRequestXml.getErrMsg());
        }

        //--------------------------------------------------------畅捷预支付 END------------------------------------------------------------------------
    }

}
