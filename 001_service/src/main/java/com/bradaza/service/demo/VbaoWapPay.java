/*
 * Asks the payment service for a mobile WAP cashier link for one WeChat official-account payment
 * (service type "09"). A CashierDeskRequest gets the order, the return and notify addresses, the
 * WeChat identifiers and a JSON string of buyer details. VbaoChargeSystemHandler turns it into a
 * TradeRequestXml under the WAP_CASHIER trade code, and the result is posted over HTTP. Unlike the
 * other demos, the reply is neither decoded nor verified: it is printed as received, as the
 * payment link.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.CashierDeskRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 
 * @类名称 : VbaoWapPay.java
 * @类描述 ：手机端WAP接口
 */
public class VbaoWapPay {
	/**
	 * main declares UnsupportedEncodingException because URLEncoder.encode below names its charset
	 * by string and has no local catch.
	 */
	public static void main(String[] args) throws UnsupportedEncodingException {
		// String接口提交编码
		String InputCharset="UTF-8";
		//商户号
		String customerNo = "201901150001";
		// 密钥
		String key = "";
		//业务编码
		String goodNo = "XTWXGZH";
		//手机端WAP
		String requestMobilePayXmlurl="http://203.0.113.10:8080/vbaoPay/cust/payService/WapCashierDesk";
		// Version, sign type and charset are never set on this request object; the charset reaches
		// the handler only as a parameter.
		CashierDeskRequest wapPayRequest = new CashierDeskRequest();
		wapPayRequest.setCustomerNo(customerNo);
		wapPayRequest.setGoodNo(goodNo);
		wapPayRequest.setOrderNo("demo00" + System.nanoTime());
		wapPayRequest.setOrderAmount("0.01");
		wapPayRequest.setProductName("13213213");
		wapPayRequest.setProductDesc("保费");
		wapPayRequest.setPostBackUrl("http://203.0.113.20:8888/vbaoPay/test/wapPaySuccess.html");
		wapPayRequest.setNotifyUrl("http://www.baidu.com");
		//商户生成的用户号(最长不能超过64位)
		wapPayRequest.setUserNo("");
		//09 微信公众帐号支付
		wapPayRequest.setServiceType("09");
		//00000000001微信支付，当normalCode=FFFFFFFFF11…11时，不需要选择，因为只有微信支付
		wapPayRequest.setBankCode("");
		//扩展域1(该字段路由服务中优先级最高)
		wapPayRequest.setExt1("");
		//扩展域2(该字段路由服务中优先级最高)
		wapPayRequest.setExt2("");
		//商户上送的用户信息
		String extName = "李四";
		// The name is URL-encoded before it goes into the JSON, so quotes and non-ASCII characters
		// become %XX escapes, in InputCharset, the charset the request declares.
		extName = URLEncoder.encode(extName, InputCharset);
		String extMobile = "13800000003";
		String extCertType = "IDENTITY_CARD";
		String extCertNo = "110101199001010022";
		String extFixBuyer = "T";
		// With the encoded name, this gives
		// {"name":"%E6%9D%8E%E5%9B%9B","mobile":"13800000003",...}; the other values are inserted
		// as they are, not escaped.
		String extUserInfo = String.format("{\"name\":\"%s\",\"mobile\":\"%s\",\"cert_type\":\"%s\",\"cert_no\":\"%s\",\"fix_buyer\":\"%s\"}", extName, extMobile, extCertType, extCertNo, extFixBuyer);
		// The JSON buyer details travel in the realName field.
		wapPayRequest.setRealName(extUserInfo);
		//微信APPID(公众号跳转用)
		wapPayRequest.setAPPID("YOUR_WECHAT_APPID");
		//微信用户的OPENID(公众号跳转用)
		wapPayRequest.setOPENID("fjsdsdjfaflasdj");
		
		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();
		
		// WAP_CASHIER picks the cashier trade type; the charset passed here is also the one used
		// for the HTTP call.
		TradeRequestXml tradeRequestXml= vbaoChargeSystemHandler.creatRequestXml(wapPayRequest, key,InputCharset,TradeCodeEnum.WAP_CASHIER.getCode());
		System.out.println("发送明文报文:"+tradeRequestXml.getOriRequestXml());
		System.out.println("发送密文报文:"+tradeRequestXml.getRequestXml());
		// A non-null errMsg means nothing is sent and only the message is printed.
		if(tradeRequestXml.getErrMsg()==null){
			//返回wap支付链接
			String returnDKPayxml = vbaoChargeSystemHandler.http(requestMobilePayXmlurl, tradeRequestXml.getRequestXml(),InputCharset);
			//打印返回的wap支付链接
			System.out.println("返回wap支付链接:"+returnDKPayxml);
		}else{
		System.out.println(tradeRequestXml.getErrMsg());
		}
	}
}
