/*
 * Sends one card-holder verification request over the XML channel and checks the reply.
 * VbaoChargeSystemHandler.creatRequestXml builds a TradeRequestXml that holds the plain text, the
 * encoded text and an error message. The encoded text is posted with http only when that error
 * message is null. A non-empty reply is Base64-decoded and its signature is checked with the same
 * key and charset. Only a reply that passes the check is printed URL-decoded; when the reply is
 * empty or the check fails, nothing more is printed.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.AuthenticationRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class VbaoAuthenticationPay {

	public static void main(String[] args) {
		String InputCharset = "UTF-8";// 发送
	
		String customerNo = "201512150001";
		String key = "";//测试商户后会告诉通知
		String goodNo = "A00001";//测试商户后会告诉通知
		String requestAuthenticationPayXmlurl = "http://203.0.113.12:8888/vbaoPay/cust/payService/Authentication";
		// This second assignment replaces the first, so the request goes to the local address.
		requestAuthenticationPayXmlurl = "http://127.0.0.1:8080/vbaoPay/cust/payService/Authentication";
		AuthenticationRequest authenticationRequest = new AuthenticationRequest();
		authenticationRequest.setVersion("6.0");
		authenticationRequest.setSignType("MD5");
		authenticationRequest.setInputCharset(InputCharset);
		authenticationRequest.setCustomerNo(customerNo);
		authenticationRequest.setGoodNo(goodNo);
		// System.nanoTime() makes the order number differ from run to run.
		authenticationRequest.setOrderNo("SMRZ"+System.nanoTime());		
		authenticationRequest.setBankCode("ICBC");
		authenticationRequest.setBankCardType("0");// 0:对私  1：对公
		authenticationRequest.setBankCardNo("6212260000000000000");		
		authenticationRequest.setBankCardName("张三");
		authenticationRequest.setCertType("1");
		authenticationRequest.setCertId("110101199001011234");
		authenticationRequest.setMobile("");
		authenticationRequest.setCreditValid("");
		authenticationRequest.setCreditCvv2("");
		authenticationRequest.setvType("1");//验证类型 0：四要素  1：三要素验证
		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();
		// The trade code passed here chooses the operation. The balance query and batch payout
		// demos use this same handler and flow with other codes.
		TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(authenticationRequest, key, InputCharset, TradeCodeEnum.SINGLE_AUTHENTICATION.getCode());
		System.out.println("发送明文报文:"+tradeRequestXml.getOriRequestXml());
		System.out.println("发送密文报文:"+tradeRequestXml.getRequestXml());  
		if (tradeRequestXml.getErrMsg() == null) {
			
			/**--------------------------发送数据流到支付平台--------------------------------------*/
			String returnDKPayxml = vbaoChargeSystemHandler.http(requestAuthenticationPayXmlurl, tradeRequestXml.getRequestXml(),InputCharset);
			
			/**--------------------------解密 接受信息并验签--------------------------------------*/
			System.out.println("返回密文报文"+returnDKPayxml);
			if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
				String returnOriDKPayxml = "";
				try {
					returnOriDKPayxml = Base64.decode(returnDKPayxml, InputCharset);
					System.out.println("解密后报文"+returnOriDKPayxml);
					if(null != returnOriDKPayxml && returnOriDKPayxml.length() >0){
						// The signature is checked on the Base64-decoded text, before URL
						// decoding. The key and charset passed here are the ones used to build the
						// request.
						boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key, InputCharset);
						if(flag){
							System.out.println("验签正确");
							System.out.println(URLDecoder.decode(returnOriDKPayxml,InputCharset));
						}
					}
				} catch (UnsupportedEncodingException e) {
					System.out.println("解析密文报文有误:"+e.getMessage());
				}
			}
			
		} else {
			System.out.println(tradeRequestXml.getErrMsg());
		}
	}

}
