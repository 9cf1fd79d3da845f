/*
 * Places one B2B direct-pay order and prints each stage. The filled BtbOrderPayParams become JSON,
 * which is signed with the merchant key, Base64-encoded and posted with the signature and customer
 * number. The reply is printed raw and then decoded.
 */
package com.bradaza.service.b2bdemo;

import com.alibaba.fastjson.JSON;
import com.bradaza.service.trade.bean.b2b.BtbOrderPayParams;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.b2butils.HttpUtils;
import com.bradaza.service.trade.utils.b2butils.SignatureUtils;

/**
 * B2B直连下单
 * 
 *
 */
public class BtbOrderPayTest {
	public static void main(String[] args) throws Exception {
		//以下参数是开放平台提供
		String customerNo="202003260001";//商户客户编号
		String key="";//商户key
		String httpUrl="http://203.0.113.10:8080/vbaoPay/api/btb/create/order";//测试地址
		BtbOrderPayParams params=new BtbOrderPayParams();
		// System.nanoTime() gives a new suffix on each run, so repeated runs send different order
		// ids. The id is printed because the query and refund demos set their order ids by hand.
		params.setOrderId("BTBPay"+System.nanoTime());
		System.out.println(params.getOrderId());
		params.setGoodNo("B2BPay");
		params.setOrderAmount("1");
		params.setProductName("商品名称");
		params.setNotifyUrl("http://203.0.113.11:8080/vbaoPay/cust/payService/ReceiveNotify");
		params.setDirectPayType("CMBC_B2B");
		// These optional fields get empty strings instead of being left null, so fastjson writes
		// them into the JSON that is signed and sent; by default it drops null fields.
		params.setCardType("");
		params.setExpiredTime("");
		params.setRedirectUrl("");
		params.setExt("");
		String oriStr = JSON.toJSONString(params);
		System.out.println("下单请求明文报文: "+oriStr);
		///加签
		String sign = SignatureUtils.getSignThrowsJsonString(oriStr, key);
		System.out.println("下单请求sign:"+sign);
		//获取明文报文
		System.out.println("下单请求明文:"+oriStr);
		//Base64编码
		String encryptStr= Base64.encode(oriStr, "UTF-8");
		System.out.println("下单请求密文:"+encryptStr);
		//请求
		HttpUtils http=new HttpUtils();
		String result=http.httpjson(httpUrl , encryptStr, sign, customerNo);
		System.out.println("下单请求应答密文:"+result);
		System.out.println("下单请求应答明文:"+Base64.decode(result, "UTF-8"));
	}
}
