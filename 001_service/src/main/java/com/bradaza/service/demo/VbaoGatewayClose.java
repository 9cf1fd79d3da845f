/*
 * Sends a close request for one fixed order number under the GATEWAY_COLOSE trade code. The
 * request is built as plain and encoded XML, the encoded form is posted, and the reply is decoded
 * and signature-checked before it is printed. The numbered prefixes on the output lines (11, 22,
 * 3333, 4444) tell apart the stages that produced them.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.GatewayCloseRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 订单关闭
 */
public class VbaoGatewayClose {
	/**
	 * main declares IOException, but the decode step is wrapped, so its
	 * UnsupportedEncodingException is caught and printed rather than thrown.
	 */
	public static void main(String[] args) throws IOException {
		/**********************请使用一下测试数据进行测试**************************/
		String InputCharset = "UTF-8";
		String customerNo = "201705190001";// 商家编号
		String key = "";
		String requestMobilePayXmlurl = "http://203.0.113.10:8080/vbaoPay/cust/payService/GatewayClose";// 订单关闭地址
		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();

		GatewayCloseRequest closeRequest=new GatewayCloseRequest();
		closeRequest.setVersion("6.0");
		closeRequest.setCustomerNo(customerNo);
		closeRequest.setOrderNo("huo1566456456953");

		TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler
				.creatRequestXml(closeRequest, key, InputCharset,TradeCodeEnum.GATEWAY_COLOSE.getCode());
		System.out.println("发送明文报文:" +tradeRequestXml.getOriRequestXml());
		System.out.println("发送密文报文:" +tradeRequestXml.getRequestXml());
		// The HTTP call happens only when creatRequestXml reported no error; otherwise the 4444
		// line carries the error text.
		if (tradeRequestXml.getErrMsg() == null) {

			String returnDKPayxml = vbaoChargeSystemHandler.http(
					requestMobilePayXmlurl, tradeRequestXml.getRequestXml(),
					InputCharset);// 返回密文交易报文
			System.out.println("返回密文报文11" + returnDKPayxml);

			// Decoding is attempted only for a non-null, non-empty reply.
			if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
				String returnOriDKPayxml = "";
				try {

					// 把密文交易报文进行解密
					returnOriDKPayxml = Base64
							.decode(returnDKPayxml, InputCharset);
					System.out.println("解密后报文22"+returnOriDKPayxml);
					if(null!=returnOriDKPayxml&&returnOriDKPayxml.length()>0){//如果解密后的交易报文不为空,则对其进行验签

						//验签

						boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key,
								InputCharset);
						// A failed signature check prints nothing further.
						if (flag) {
							System.out.println("验签正确");

							// Output is URL-decoded with the request charset, so percent-encoded
							// values in the reply show as text.
							System.out.println("3333=="+URLDecoder.decode(returnOriDKPayxml,InputCharset));

						}
					}
				} catch (UnsupportedEncodingException e) {
					System.out.println("解析密文报文有误:" + e.getMessage());
				}
			}
		} else {

			System.out.println("4444=="+tradeRequestXml.getErrMsg());
		}
	}



}
