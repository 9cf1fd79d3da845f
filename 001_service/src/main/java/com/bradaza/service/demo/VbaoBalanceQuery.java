/*
 * Asks for the balance of one merchant account over the XML channel. creatRequestXml, given the
 * balance-query trade code, builds the request, which is posted only when it carries no error
 * message. A non-empty reply is Base64-decoded and its signature checked. The decoded text is
 * printed URL-decoded only when the check passes.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.AccountBalanceRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class VbaoBalanceQuery {
	public static void main(String[] args) {
		String InputCharset = "UTF-8";// 发送
		String customerNo = "202010190001";
		String key = "";//商户调通后会告知
		String account = "";//商户签订文件后会告知
		String requestSingleQueryPayXmlurl = "http://203.0.113.13/vbaoPay/cust/payService/accountBalance";
		AccountBalanceRequest balanceQueryRequest = new AccountBalanceRequest();
		balanceQueryRequest.setVersion("6.0");
		balanceQueryRequest.setSignType("MD5");
		balanceQueryRequest.setInputCharset(InputCharset);
		balanceQueryRequest.setCustomerNo(customerNo);
		balanceQueryRequest.setAccount(account);
		// The sign field on the bean is left empty here, and creatRequestXml receives the key as a
		// separate argument.
		balanceQueryRequest.setSign("");
		
		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();
		TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(balanceQueryRequest, key, InputCharset, TradeCodeEnum.ACCOUNT_BALANCE_QUERY.getCode());
		System.out.println("发送明文报文:"+tradeRequestXml.getOriRequestXml());
		System.out.println("发送密文报文:"+tradeRequestXml.getRequestXml());  
		if (tradeRequestXml.getErrMsg() == null) {
			
			/**--------------------------发送数据流到支付平台--------------------------------------*/
			String returnDKPayxml = vbaoChargeSystemHandler.http(requestSingleQueryPayXmlurl, tradeRequestXml.getRequestXml(),InputCharset);
			
			/**--------------------------解密 接受信息并验签--------------------------------------*/
			System.out.println("返回密文报文"+returnDKPayxml);
			// A null or empty reply skips decoding and verification, and nothing more is printed
			// after the raw reply.
			if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
				String returnOriDKPayxml = "";
				try {
					returnOriDKPayxml = Base64.decode(returnDKPayxml, InputCharset);
					System.out.println("解密后报文"+returnOriDKPayxml);
					if(null != returnOriDKPayxml && returnOriDKPayxml.length() >0){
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
