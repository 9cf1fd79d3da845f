/*
 * Builds a mini-program order request for the gateway trade code and prints the plain and encoded
 * XML that creatRequestXml produces, without sending it. Free-text fields are URL-encoded with the
 * charset before they are set, and the other fields are set unencoded. The order sequence comes
 * from the current time in milliseconds and is printed.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.GatewayMiniProgramTradeRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * V包小程序下单
 */
public class vbaoGatewayMiniProgramTradeByCicPay {

    public static void main(String[] args) throws IOException {

        // xml编码
        String InputCharset = "UTF-8";

        // 秘钥
        String key = "";

        GatewayMiniProgramTradeRequest gatewayMiniProgramTradeRequest = new GatewayMiniProgramTradeRequest();
        // URLEncoder with a named charset throws UnsupportedEncodingException for an unknown
        // charset, and main passes it on through its IOException clause.
        gatewayMiniProgramTradeRequest.setCarLicense(URLEncoder.encode("", InputCharset));
        gatewayMiniProgramTradeRequest.setCustomerNo("");
        // currentTimeMillis counts milliseconds, so two requests built within the same millisecond
        // would get the same sequence.
        gatewayMiniProgramTradeRequest.setCustomerSeq(String.valueOf(System.currentTimeMillis()));
        System.out.println("订单号" + gatewayMiniProgramTradeRequest.getCustomerSeq());
        gatewayMiniProgramTradeRequest.setGoodNo("");
        gatewayMiniProgramTradeRequest.setInsureAddress(URLEncoder.encode("", InputCharset));

        gatewayMiniProgramTradeRequest.setInsureCertNo("");
        gatewayMiniProgramTradeRequest.setInsureCertType("");

        // 投保人
        gatewayMiniProgramTradeRequest.setInsureMail(URLEncoder.encode("", InputCharset));
        gatewayMiniProgramTradeRequest.setInsureMobile("");
        gatewayMiniProgramTradeRequest.setInsureName(URLEncoder.encode("", InputCharset));
        gatewayMiniProgramTradeRequest.setNotifyUrl(URLEncoder.encode("", InputCharset));

        gatewayMiniProgramTradeRequest.setOrderAmount("");
        gatewayMiniProgramTradeRequest.setProductName(URLEncoder.encode("", InputCharset));

        gatewayMiniProgramTradeRequest.setUsePurpose("");
        gatewayMiniProgramTradeRequest.setSourceType("");
        gatewayMiniProgramTradeRequest.setCustomerId("");

        gatewayMiniProgramTradeRequest.setInTime("");
        gatewayMiniProgramTradeRequest.setOutTime("");

        VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();

        TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(gatewayMiniProgramTradeRequest, key, InputCharset,
                TradeCodeEnum.GATEWAY_MINIPROTRAM_TRADE.getCode());

        // No getErrMsg check is made here; both forms are printed whatever creatRequestXml
        // reported.
        System.out.println("发送明文报文:" + tradeRequestXml.getOriRequestXml());
        System.out.println("发送密文报文:" + tradeRequestXml.getRequestXml());

    }
}
