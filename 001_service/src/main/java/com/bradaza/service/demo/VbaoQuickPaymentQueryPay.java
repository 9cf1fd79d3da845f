/*
 * Runs one quick-payment query from the command line: a QuickPaymentQueryRequest gets fixed
 * merchant and order fields, VbaoChargeSystemHandler turns it into a TradeRequestXml, and the
 * encoded form of that request is posted over HTTP. The reply is Base64-decoded with the same
 * charset and checked with verifySignature under the same key. Only a reply that passes the check
 * is printed URL-decoded. Each step prints its text to standard output, so one run shows the plain
 * request, the sent form, the raw reply and the decoded reply, in that order.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.QuickPaymentQueryRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 
 * @类名称 : VbaoQuickPaymentQueryPay.java
 * @类描述 ：快捷支付查询
 */
public class VbaoQuickPaymentQueryPay {
	public static void main(String[] args) {
		// String接口提交编码
		String InputCharset="UTF-8";
		//商户号
		String customerNo = "201704250001";
		// 密钥
		String key = "";
		//业务编码
		String goodNo="BFCS";
		//快捷支付查询URL地址
		String requestUrl="http://203.0.113.10:8080/vbaoPay/cust/payService/PaymentQuery";
		QuickPaymentQueryRequest queryPaymentRequest = new QuickPaymentQueryRequest();
		queryPaymentRequest.setVersion("6.0");
		queryPaymentRequest.setSignType("MD5");
		queryPaymentRequest.setInputCharset(InputCharset);
		queryPaymentRequest.setCustomerNo(customerNo);
		queryPaymentRequest.setGoodNo(goodNo);
		//商户订单号
		queryPaymentRequest.setOrderNo("");
		//银通订单号
		queryPaymentRequest.setSerialNo("");
		
		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();
		
		// The trade code from TradeCodeEnum tells the handler which kind of request this is; the
		// same key and charset are used again below for the HTTP call and for the signature check.
		TradeRequestXml tradeRequestXml= vbaoChargeSystemHandler.creatRequestXml(queryPaymentRequest, key,InputCharset,TradeCodeEnum.QUICK_QUERY_PAYMENT.getCode());
		System.out.println("发送明文报文:"+tradeRequestXml.getOriRequestXml());
		System.out.println("发送密文报文:"+tradeRequestXml.getRequestXml());
		// A non-null errMsg means the request could not be built, so nothing is sent and only that
		// message is printed.
		if(tradeRequestXml.getErrMsg()==null){
			//返回密文报文
			String returnDKPayxml = vbaoChargeSystemHandler.http(requestUrl, tradeRequestXml.getRequestXml(),InputCharset);
			//打印返回密文报文
			System.out.println("返回密文报文"+returnDKPayxml);
			// A null or empty reply skips decoding and verification, and nothing more is printed.
			if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
				String returnOriDKPayxml ="";
				try {
					//解密返回密文
					returnOriDKPayxml = Base64.decode(returnDKPayxml,InputCharset);
					//返回解密后的明文报文
					System.out.println("解密后报文"+returnOriDKPayxml);
					if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {
						boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key, InputCharset);
						// If the signature check fails, nothing more is printed, so the decoded
						// text above is the only trace of the rejected reply.
						if (flag) {
							System.out.println("验签正确");
							//输出URLDecode后的结果
							System.out.println(URLDecoder.decode(returnOriDKPayxml,InputCharset));
						}
					}
				} catch (UnsupportedEncodingException e) {
					// Both decode calls name the charset by string, so an unknown charset name
					// ends up here.
					System.out.println("解析密文报文有误:"+e.getMessage());
				}
			}
		}else{
		System.out.println(tradeRequestXml.getErrMsg());
		}
	}
}
