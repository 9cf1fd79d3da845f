/*
 * Sends a combined-authentication payment request that checks a card holder's bank card, ID and
 * reserved phone number together. The bean is filled with version, customer, product code, a
 * time-based order number, card and identity data and an SMS callback address.
 * VbaoChargeSystemHandler builds the message under COMBINED_AUTHENTICATION, posts it if building
 * gave no error, then Base64-decodes, verifies and URL-decodes the reply. Unlike most other demos,
 * the bean gets no sign type or charset setter call; the charset only goes to the handler methods.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.CombinedAuthenticationRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 类  名 : VbaoCombinedAuthenticationPay
 * 描   述 : 组合鉴权支付接口
 */

public class VbaoCombinedAuthenticationPay {

	/**
	 * Inputs are literals; the order number is the only value that changes between runs.
	 */
	public static void main(String[] args) {

		//请求报文编码，需和页面编码、商户密钥编码保持一致
		String InputCharset = "UTF-8";

		//商户号
		String customerNo = "201512150001";
		//商户密钥
		String key = "";
		
		// 组合鉴权支付服务请求
		String requestCombinedAuthenticationXmlurl = "http://172.16.3.13:8080/vbaoPay/cust/payService/CombinedAuthentication";
		//产品编码
		String goodNo = "BX5";

		//--------------------------------------------------------组合鉴权支付服务------------------------------------------------------------------------
		// 1、生成报文

		CombinedAuthenticationRequest combinedAuthenticationRequest = new CombinedAuthenticationRequest();
		// The request fields below are the ones its comments mark as required (非空校验), apart from
		// the credit-card-only ones.
		combinedAuthenticationRequest.setVersion("6.0");
		// The customer number here must match the merchant that owns the key used for signing.
		combinedAuthenticationRequest.setCustomerNo(customerNo);
		// Product code for this interface; other demos use different codes for their products.
		combinedAuthenticationRequest.setGoodNo(goodNo);
		//商户订单号
		combinedAuthenticationRequest.setOrderNo("CCO"+System.nanoTime());
		//银行编码
		combinedAuthenticationRequest.setBankCode("ICBC");
		//信用卡类型：	1=储蓄卡	2=信用卡
		combinedAuthenticationRequest.setBankCardType("1");
		//卡号	非空校验
		combinedAuthenticationRequest.setBankCardNo("6200000000000000");
		//银行卡开户人姓名	非空校验
		combinedAuthenticationRequest.setBankCardName("李四");
		//证件类型	1=身份证
		combinedAuthenticationRequest.setCertType("1");
		//证件号码	非空校验
		combinedAuthenticationRequest.setCertId("110101199002025678");
		//银行卡预留手机号	非空校验
		combinedAuthenticationRequest.setMobile("13900000000");
		//信用卡有效期	X  信用卡类型bankCardType=2时：非空校验
		combinedAuthenticationRequest.setCreditValid("");
		//信用卡CVV2（背面3位数）	X
		combinedAuthenticationRequest.setCreditCvv2("");
		//请求URL 短信通知地址	非空校验，至少10字符，带有HTTP://信息
		combinedAuthenticationRequest.setSmsUrl("http://203.0.113.20:8888/vbaoPay/cust/payService/ReceiveNotify");
		//有输入字段，成功发送短信，未输入字段，接收畅捷短信通知，至少10个字符，带有HTTP://信息
		combinedAuthenticationRequest.setSmsText("");

		// One handler is shared by all steps of the call.
		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();

		// Passing InputCharset here is the only place this request's charset is given, because the
		// bean's charset field is not set.
		TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(combinedAuthenticationRequest, key, InputCharset, TradeCodeEnum.COMBINED_AUTHENTICATION.getCode());
		//发送报文示例
		System.out.println("发送明文报文:" + tradeRequestXml.getOriRequestXml());
		//发送密文示例
		System.out.println("发送密文报文:" + tradeRequestXml.getRequestXml());

		// 2、发送报文请求
		if (tradeRequestXml.getErrMsg() == null) {
			// Posts the encoded message to the combined-authentication endpoint.
			String returnDKPayxml = vbaoChargeSystemHandler.http(requestCombinedAuthenticationXmlurl, tradeRequestXml.getRequestXml(), InputCharset);
			System.out.println("返回密文报文" + returnDKPayxml);

			// 3、验证
			if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
				// Declared before the try so the variable exists in every path.
				String returnOriDKPayxml = "";
				try {
					// Turns the Base64 reply back into text with the request charset.
					returnOriDKPayxml = Base64.decode(returnDKPayxml, InputCharset);
					System.out.println("解密后报文" + returnOriDKPayxml);

					// Skips verification when decoding yields null or an empty string.
					if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {

						// Checks the reply with the same key used to build the request.
						boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key, InputCharset);

						// 验证数据的真实性
						if (flag) {
							// Only a reply whose signature verifies is shown in readable form.
							System.out.println("验签正确");
							//返回数据示例
							System.out.println(URLDecoder.decode(returnOriDKPayxml, InputCharset));
						}
					}

				} catch (UnsupportedEncodingException e) {
					// Catches the charset error that URLDecoder.decode declares.
					System.out.println("解析密文报文有误:" + e.getMessage());
				}
			}
		} else {
			// Build error: the request is never sent.
			System.out.println(tradeRequestXml.getErrMsg());
		}

		//--------------------------------------------------------组合鉴权支付服务 end------------------------------------------------------------------------
	}

}
