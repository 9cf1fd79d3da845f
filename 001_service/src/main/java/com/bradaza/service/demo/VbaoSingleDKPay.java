/*
 * Sends one single direct-debit (代扣) order. A SingleDKRequest gets the merchant identity, the
 * payer's bank card and certificate, a protocol number, a notify address and the amount.
 * VbaoChargeSystemHandler turns it into a TradeRequestXml under the SINGLE_DK trade code, and the
 * result is posted to the debit URL. A non-empty reply is Base64-decoded, checked with
 * verifySignature using the same key and charset, and printed URL-decoded only when the check
 * passes. If the request cannot be built, its error message is printed instead of sending.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.SingleDKRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 
 * @类名称 : VbaoSingleDKPay.java
 * @类描述 ：单笔代扣接口
 */
public class VbaoSingleDKPay {
	public static void main(String[] args) {
		// String接口提交编码
		String InputCharset="UTF-8";
		//商户号
		String customerNo = "201512150001";
		// 密钥
		String key = "";
		//业务编码
		String goodNo = "BX2";
		//单笔代扣URL地址
		String requestSingleDKPayXmlurl = "http://172.16.3.13:8080/vbaoPay/cust/payService/SingleDKPayNotify";
		SingleDKRequest singleDKRequest = new SingleDKRequest();
		singleDKRequest.setVersion("6.0");
		singleDKRequest.setSignType("MD5");
		singleDKRequest.setInputCharset(InputCharset);
		singleDKRequest.setCustomerNo(customerNo);
		singleDKRequest.setGoodNo(goodNo);
		//单位账号和个人账户名只能填写一个
		singleDKRequest.setActName("");
		// Both the account name and the account id are left empty here, so neither of the two
		// options in the comment above is used.
		singleDKRequest.setActId("");

		singleDKRequest.setActLineCode("");
		
		// The nanoTime suffix varies between runs; for example, a reading of 987654321 gives the
		// order number "DK987654321".
		singleDKRequest.setOrderNo("DK" + System.nanoTime());
		
		singleDKRequest.setAccType("0");
		singleDKRequest.setBankCardType("0");
		singleDKRequest.setBankCode("ICBC");
		singleDKRequest.setBankCardNo("6216261000000000018");
		singleDKRequest.setBankCardName("全渠道");
		singleDKRequest.setCertType("1");
		singleDKRequest.setCertId("110101199001010011");
		singleDKRequest.setMobile("13800000002");
		singleDKRequest.setCreditValid("");
		singleDKRequest.setCreditCvv2("");
		singleDKRequest.setBankProvince("");
		singleDKRequest.setBankCity("");
		singleDKRequest.setBankLineCode("");
		singleDKRequest.setBankName("");
		singleDKRequest.setProductName("保险代扣");
		// This debit carries a protocol number and a notify address, where the payout demo sends
		// both empty.
		singleDKRequest.setProtocolNo("111111111111111");
		singleDKRequest.setProductDesc("");
		singleDKRequest.setNotifyUrl("http://127.0.0.1:2322/whatsup.aspx");
		//商户自定义扩展字段，通知时原样返回
		singleDKRequest.setExt1("demo00111");
		singleDKRequest.setExt2("保险代扣");
		
		// The amount is a string set after the other fields, and it is sent as written, "1.10".
		singleDKRequest.setOrderAmount("1.10");
		
		singleDKRequest.setBranch1("一级分支机构");
		singleDKRequest.setBranch2("二级分支机构");
		singleDKRequest.setBranch3("三级分支机构");
		singleDKRequest.setSalesChannel("销售渠道销售期");
		
		
		
		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();
		
		// SINGLE_DK picks the debit trade type; the key and charset passed here are used again for
		// the HTTP call and the signature check.
		TradeRequestXml tradeRequestXml= vbaoChargeSystemHandler.creatRequestXml(singleDKRequest, key,InputCharset,TradeCodeEnum.SINGLE_DK.getCode());
		System.out.println("发送明文报文:"+tradeRequestXml.getOriRequestXml());
		System.out.println("发送密文报文:"+tradeRequestXml.getRequestXml());
		// A non-null errMsg skips the HTTP call, and only the message is printed.
		if(tradeRequestXml.getErrMsg()==null){
			//返回密文报文
			String returnDKPayxml = vbaoChargeSystemHandler.http(requestSingleDKPayXmlurl, tradeRequestXml.getRequestXml(),InputCharset);
			//打印返回密文报文
			System.out.println("返回密文报文"+returnDKPayxml);
			// A null or empty reply ends the run without decoding.
			if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
				String returnOriDKPayxml ="";
				try {
					//解密返回密文
					returnOriDKPayxml = Base64.decode(returnDKPayxml,InputCharset);
					//返回解密后的明文报文
					System.out.println("解密后报文"+returnOriDKPayxml);
					if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {
						boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key, InputCharset);
						// A reply that fails verification is not URL-decoded or printed again.
						if (flag) {
							System.out.println("验签正确");
							//输出URLDecode后的结果
							System.out.println(URLDecoder.decode(returnOriDKPayxml,InputCharset));
						}
					}
				} catch (UnsupportedEncodingException e) {
					// Reached when the charset name is rejected by Base64.decode or
					// URLDecoder.decode.
					System.out.println("解析密文报文有误:"+e.getMessage());
				}
			}
		}else{
		System.out.println(tradeRequestXml.getErrMsg());
		}
	}
}
