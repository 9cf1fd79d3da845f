/*
 * Submits one B2B refund against an existing order. The refund parameters are turned into JSON,
 * signed with the merchant key, Base64-encoded and posted with the signature and customer number.
 * The reply is printed raw and decoded.
 */
package com.bradaza.service.b2bdemo;

import com.alibaba.fastjson.JSON;
import com.bradaza.service.trade.bean.b2b.BtbOrderRefundParams;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.b2butils.HttpUtils;
import com.bradaza.service.trade.utils.b2butils.SignatureUtils;

/**
 * B2B直连退款
 * 
 *
 */
public class BtbOrderRefundTest {
	public static void main(String[] args) throws Exception {
		//以下参数是开放平台提供
		String customerNo="202003260001";//商户客户编号
		String key="";//商户key
		String httpUrl="http://203.0.113.10:8080/vbaoPay/api/btb/create/refund";//测试地址
		BtbOrderRefundParams params=new BtbOrderRefundParams();
		// The order id points to an order placed earlier. refundRequestId names this refund, and
		// the refund query demo asks about a refund by this value together with the order id.
		params.setOrderId("BTBPay91589219168400");
		params.setRefundAccountType("FUND_ACCOUNT");
		params.setRefundAmount("0");
		params.setRefundRequestId("20201222181001");
		params.setNotifyUrl("http://203.0.113.10:8080/vbaoPay/cust/payService/ReceiveNotify");
		params.setDescription("11");
		String oriStr = JSON.toJSONString(params);
		System.out.println("退款请求明文报文: "+oriStr);
		///加签
		String sign = SignatureUtils.getSignThrowsJsonString(oriStr, key);
		System.out.println("退款请求sign:"+sign);
		//获取明文报文
		System.out.println("退款请求明文:"+oriStr);
		//Base64编码
		String encryptStr= Base64.encode(oriStr, "UTF-8");
		System.out.println("退款请求密文:"+encryptStr);
		//请求
		HttpUtils http=new HttpUtils();
		String result=http.httpjson(httpUrl , encryptStr, sign, customerNo);
		System.out.println("退款请求应答密文:"+result);
		System.out.println("退款请求应答明文:"+Base64.decode(result, "UTF-8"));
	}
}
