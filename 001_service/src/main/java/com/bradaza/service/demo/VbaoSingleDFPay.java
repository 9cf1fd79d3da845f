/*
 * Sends one single payout (代付) order. A SingleDFRequest gets the merchant identity, a payee bank
 * card, an amount and descriptive fields. VbaoChargeSystemHandler turns it into a TradeRequestXml
 * under the SINGLE_DF trade code, and the result is posted to the payout URL. A non-empty reply is
 * Base64-decoded and checked with verifySignature, using the same key and charset. It is printed
 * URL-decoded only when the check passes. If the request cannot be built, its error message is
 * printed and nothing is sent.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.SingleDFRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 
 * @类名称 : VbaoSingleDFPay.java
 * @类描述 ：单笔代付
 */
public class VbaoSingleDFPay {
	public static void main(String[] args) {
		// String接口提交编码
		String InputCharset="UTF-8";
		//商户号
		String customerNo = "201704170001";
		// 密钥
		String key = "";
		//业务编码
		String goodNo="TYZXCS";
		//单笔代付URL地址
		String requestSingleDFPayXmlurl="http://172.16.3.131:8080/vbaoPay/cust/payService/SingleDFPayNotify";
		SingleDFRequest singleDFRequest = new SingleDFRequest();
		singleDFRequest.setVersion("6.0");
		singleDFRequest.setSignType("MD5");
		singleDFRequest.setInputCharset(InputCharset);
		singleDFRequest.setCustomerNo(customerNo);
		singleDFRequest.setGoodNo(goodNo);
		//单位账号和个人账户名只能填写一个
		singleDFRequest.setActName("企业账户");
		singleDFRequest.setActId("2333222222");

		singleDFRequest.setActLineCode("373737373737");
		
		// The nanoTime reading varies between runs, so repeated runs send different order numbers;
		// for example, a reading of 123456789 gives "DF123456789".
		singleDFRequest.setOrderNo("DF" + System.nanoTime());
		// The amount goes in as a string, so it is sent exactly as written ("100.00") and never as
		// a floating-point value.
		singleDFRequest.setOrderAmount("100.00");
		singleDFRequest.setAccType("0");
		singleDFRequest.setBankCardType("0");
		singleDFRequest.setBankCode("ICBC");
		singleDFRequest.setBankCardNo("6335336366378893");
		singleDFRequest.setBankCardName("张三");
		singleDFRequest.setCertType("0");
		singleDFRequest.setCertId("123456789098765");
		singleDFRequest.setMobile("13800000001");
		// Card fields that do not apply to this payout are set to empty strings rather than left
		// unset.
		singleDFRequest.setCreditValid("");
		singleDFRequest.setCreditCvv2("");
		singleDFRequest.setBankProvince("");
		singleDFRequest.setBankCity("");
		singleDFRequest.setBankLineCode("");
		singleDFRequest.setBankName("银行名称");
		singleDFRequest.setProductName("摘要信息");
		singleDFRequest.setProtocolNo("");
		singleDFRequest.setProductDesc("描述");
		singleDFRequest.setNotifyUrl("");
		singleDFRequest.setExt1("备注1");
		singleDFRequest.setExt2("备注2");
		//单位分支机构级
		singleDFRequest.setBranch1("bran1");
		singleDFRequest.setBranch2("二级分支机构");
		singleDFRequest.setBranch3("三级分支机构");
		//销售渠道
		singleDFRequest.setSalesChannel("aa");
		
		
		
		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();
		
		// SINGLE_DF picks the payout trade type; the key and charset passed here are reused for
		// the HTTP call and the signature check below.
		TradeRequestXml tradeRequestXml= vbaoChargeSystemHandler.creatRequestXml(singleDFRequest, key,InputCharset,TradeCodeEnum.SINGLE_DF.getCode());
		System.out.println("发送明文报文:"+tradeRequestXml.getOriRequestXml());
		System.out.println("发送密文报文:"+tradeRequestXml.getRequestXml());
		// Only a null errMsg lets the request go out; otherwise the else branch prints the message
		// and the program ends.
		if(tradeRequestXml.getErrMsg()==null){
			//返回密文报文
			String returnDKPayxml = vbaoChargeSystemHandler.http(requestSingleDFPayXmlurl, tradeRequestXml.getRequestXml(),InputCharset);
			//打印返回密文报文
			System.out.println("返回密文报文"+returnDKPayxml);
			// An empty or null reply ends the run without decoding.
			if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
				String returnOriDKPayxml ="";
				try {
					//解密返回密文
					returnOriDKPayxml = Base64.decode(returnDKPayxml,InputCharset);
					//返回解密后的明文报文
					System.out.println("解密后报文"+returnOriDKPayxml);
					if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {
						boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key, InputCharset);
						// A failed check prints nothing further, so the raw and decoded replies
						// above are all that show.
						if (flag) {
							System.out.println("验签正确");
							//输出URLDecode后的结果
							System.out.println(URLDecoder.decode(returnOriDKPayxml,InputCharset));
						}
					}
				} catch (UnsupportedEncodingException e) {
					// Reached when the charset name given to Base64.decode or URLDecoder.decode is
					// not supported.
					System.out.println("解析密文报文有误:"+e.getMessage());
				}
			}
		}else{
		System.out.println(tradeRequestXml.getErrMsg());
		}
	}
}
