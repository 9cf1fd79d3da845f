/*
 * Queries the state of one signing, identified by a fixed customer sequence, under the
 * GATEWAY_SIGNING_QUERY trade code. It follows the same build, post, decode, verify and parse flow
 * as the signing and cancel demos, with no error or empty-reply guard. The signature result is
 * printed last and does not stop the parsed output.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.GatewaySigningQueryRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;
import com.bradaza.service.trade.utils.XmlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.SortedMap;
import java.util.TreeMap;

import org.dom4j.DocumentException;

/**
 * 微信扣款 签约查询
 */
public class VbaoGatewaySigningQuery {

	/**
	 * Checked encoding and parsing exceptions are declared rather than handled, so any failure
	 * stops the demo.
	 */
	public static void main(String[] args) throws UnsupportedEncodingException, DocumentException {
		String customerNo = "201512240003";//商家账号
		String goodNo = "GATEWAYSIGN";
		String key="";//商家秘钥
		String requestUrl = "http://203.0.113.10:8080/vbaoPay/cust/payservice/gatewaySignQuery";//签约查询


		GatewaySigningQueryRequest gatewaySigningRequest = new GatewaySigningQueryRequest();

		gatewaySigningRequest.setCustomerNo(customerNo);
		gatewaySigningRequest.setGoodNo(goodNo);
		gatewaySigningRequest.setPlanId("126230");
		// A fixed sequence makes every run query the same signing record.
		gatewaySigningRequest.setCustomerSeq("1558593616282");//商户签约id
		
		
		gatewaySigningRequest.setVersion("6.0");

		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();
		// The charset passed here comes from the request bean and is reused for every later
		// handler call.
		TradeRequestXml creatRequestXml = vbaoChargeSystemHandler.creatRequestXml(gatewaySigningRequest, key,gatewaySigningRequest.getInputCharset(), TradeCodeEnum.GATEWAY_SIGNING_QUERY.getCode());
		System.out.println("微信签约代扣——签约请求明文"+creatRequestXml.getOriRequestXml());
		System.out.println("微信签约代扣——签约请求密文"+creatRequestXml.getRequestXml());
		String response = vbaoChargeSystemHandler.http(requestUrl, creatRequestXml.getRequestXml(), gatewaySigningRequest.getInputCharset());
		System.out.println("微信签约代扣返回密文报文"+response);

		String decode = Base64.decode(response, gatewaySigningRequest.getInputCharset());
		System.out.println("微信签约代扣返回明文报文"+decode);

		// The result is only printed at the end, so an unverified reply is still parsed and shown.
		boolean verifySignature = vbaoChargeSystemHandler.
				verifySignature(decode, key, gatewaySigningRequest.getInputCharset());
		SortedMap<String, String> map = new TreeMap<String, String>();
		// The decoded XML fills the sorted map, and its SigningUrl entry is URL-decoded as UTF-8
		// before printing.
		map = XmlUtils.parseXML2(decode, null, map, true);
		System.out.println("===>value:" + URLDecoder.decode(
				map.get("SigningUrl"), "UTF-8"));
		System.out.println("验签" + verifySignature);
	}

}
