/*
 * Runs one B2B order query against the test endpoint. The order id is turned into JSON, signed
 * with the merchant key, Base64-encoded, and posted through HttpUtils.httpjson together with the
 * signature and customer number. The reply is printed as received and again after Base64 decoding.
 */
package com.bradaza.service.b2bdemo;

import com.alibaba.fastjson.JSON;
import com.bradaza.service.trade.bean.b2b.BtbOrderPayQueryParams;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.b2butils.HttpUtils;
import com.bradaza.service.trade.utils.b2butils.SignatureUtils;

/**
 * B2B直连下单查询
 * 
 *
 */
public class BtbOrderPayQueryTest {
	public static void main(String[] args) throws Exception {
		//以下参数是开放平台提供
		String customerNo="202003260001";//商户客户编号
		String key="";//商户key
		String httpUrl="http://203.0.113.10:8080/vbaoPay/api/btb/query/order";//测试地址
		BtbOrderPayQueryParams params=new BtbOrderPayQueryParams();
		params.setOrderId("BTBPay149428777724300");
		String oriStr = JSON.toJSONString(params);
		System.out.println("下单查询请求明文报文: "+oriStr);
		///加签
		String sign = SignatureUtils.getSignThrowsJsonString(oriStr, key);
		System.out.println("下单查询请求sign:"+sign);
		//获取明文报文
		System.out.println("下单查询请求明文:"+oriStr);
		//Base64编码
		String encryptStr= Base64.encode(oriStr, "UTF-8");
		System.out.println("下单查询请求密文:"+encryptStr);
		//请求
		HttpUtils http=new HttpUtils();
		String result=http.httpjson(httpUrl , encryptStr, sign, customerNo);
		System.out.println("下单查询请求应答密文:"+result);
		System.out.println("下单查询请求应答明文:"+Base64.decode(result, "UTF-8"));
	}
}
