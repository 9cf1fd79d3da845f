/*
 * Sends a batch payout of three orders in a single request. Each order gets its own number, amount
 * and card details, and the count and the sum of the amounts are worked out while the list is
 * filled. The batch then takes the same path as the single demos. creatRequestXml is called with
 * the batch trade code, and the request is posted only if no error message is set. The reply is
 * Base64-decoded and signature-checked, and it is printed URL-decoded when the check passes.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.BatchDFRequest;
import com.bradaza.service.trade.bean.request.BatchDFRequestOrderInfos;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.List;
import java.util.Random;

/**
 * 发送批量代付请求
 *
 *
 */
public class VbaoBatchDFPay {
	public static void main(String[] args) {
		String InputCharset = "UTF-8";// 发送
	
		String customerNo = "201512210001";
		String key = "";//商户调通后会告知
		String goodNo = "CZBTEST";//商户调通后会告知
		String requestDfPayXmlurl = "http://172.16.3.13:8080/vbaoPay/cust/payService/BatchDFPay";//测试地址
		
		BatchDFRequest batchDFRequest = new BatchDFRequest();
		batchDFRequest.setVersion("6.0");
		batchDFRequest.setSignType("MD5");
		batchDFRequest.setInputCharset(InputCharset);
		batchDFRequest.setCustomerNo(customerNo);
		batchDFRequest.setGoodNo(goodNo);
		batchDFRequest.setBatchOrderNo("BDF"+System.nanoTime());//每条数据必须唯一
		batchDFRequest.setActName("");
		batchDFRequest.setActId("");
		batchDFRequest.setActLineCode("");
		batchDFRequest.setNotifyUrl("");//注意此处若为空串或未赋值，使用的时xml中的配置的集中通知地址
		batchDFRequest.setSingleNoticeURL("");
		batchDFRequest.setBranch1("分支结构");
		batchDFRequest.setBranch2("分支结构");
		batchDFRequest.setBranch3("分支结构");
		batchDFRequest.setSalesChannel("分支结构add");
		
		//将orderInfos的数据add
		int totalNum = 0;//初始化
		BigDecimal totalPrice = BigDecimal.ZERO;//初始化
		Random randomObj = new Random();
		// Orders are added straight to the list that getOrderInfos() returns. No list is set back
		// on the request afterward.
		List<BatchDFRequestOrderInfos> list = batchDFRequest.getOrderInfos();
		// i takes the values 0, 1 and 2, which gives three orders.
		for(int i=0;i<=2;i++){
			BatchDFRequestOrderInfos orderInfos = new BatchDFRequestOrderInfos();
			orderInfos.setOrderNo("FF" + System.nanoTime());//每条数据必须唯一
			// Only i = 2 gets a random amount: 33 plus nextInt(10), which is 0 to 9, with two
			// decimals. For example, 33 + 4 gives "37.00". Orders 0 and 1 get "33.22".
			if(i != 0 && i != 1){
				orderInfos.setOrderAmount(BigDecimal.valueOf(33).add(BigDecimal.valueOf(randomObj.nextInt(10))).setScale(2).toString());
			}else{
				orderInfos.setOrderAmount("33.22");
			}
			orderInfos.setAccType("0");
			orderInfos.setBankCardType("0");
			orderInfos.setBankCode("ABC");//BankEnum入参
			// Appending i gives each order a different card number and card name.
			orderInfos.setBankCardNo("62178612000586437"+i);
			orderInfos.setBankCardName("刘三"+i);
			orderInfos.setCertType("");
			orderInfos.setCertId("");
			orderInfos.setMobile("");
			orderInfos.setCreditValid("");
			orderInfos.setCreditCvv2("");
			orderInfos.setBankProvince("5");//地区代码对应表
			orderInfos.setBankCity("311");//地区代码对应表
			orderInfos.setBankLineCode("");
			orderInfos.setBankName("农业行");
			orderInfos.setProductName("描述信息为");
			orderInfos.setProtocolNo("");
			
			totalNum++;
			list.add(orderInfos);
			totalPrice = totalPrice.add(new BigDecimal(orderInfos.getOrderAmount()));
		}
		//测试未到账
		list.get(0).setOrderAmount("33.22");
		list.get(0).setBankCardName("王五");
		list.get(0).setBankCardNo("68888612000586437");
		list.get(0).setOrderAmount("33.22");
		list.get(1).setBankCardName("王五");
		list.get(1).setBankCardNo("68888612000586437");
		
		batchDFRequest.setTotalNum(String.valueOf(totalNum));
		batchDFRequest.setTotalPrice(totalPrice+"");
		
		
		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();
		TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(batchDFRequest, key, InputCharset, TradeCodeEnum.BATCH_DF.getCode());
		System.out.println("发送密文报文:"+tradeRequestXml.getRequestXml());  
		if (tradeRequestXml.getErrMsg() == null) {
			
			/**--------------------------发送数据流到支付平台--------------------------------------*/
			String returnDKPayxml = vbaoChargeSystemHandler.http(requestDfPayXmlurl, tradeRequestXml.getRequestXml(),InputCharset);
			
			/**--------------------------解密 接受信息并验签--------------------------------------*/
			System.out.println("返回密文报文"+returnDKPayxml);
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
