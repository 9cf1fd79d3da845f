package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.GatewaySigningRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;
import com.bradaza.service.trade.utils.XmlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

import org.dom4j.DocumentException;

/**
 * 微信扣款 微信签约
 */
public class VbaoGatewaySigning {

	public static void main(String[] args) throws UnsupportedEncodingException, DocumentException {
		String customerNo = "201512240003";//商家账号
		String goodNo = "GATEWAYSIGN";
		String key="";//商家秘钥
		String requestUrl = "http://203.0.113.10:8080/vbaoPay/cust/payservice/gatewaySign";//签约接口


		GatewaySigningRequest gatewaySigningRequest = new GatewaySigningRequest();
		gatewaySigningRequest.setCustomerNo(customerNo);
		gatewaySigningRequest.setGoodNo(goodNo);
		gatewaySigningRequest.setPlanId("126230");
		gatewaySigningRequest.setCustomerSeq(String.valueOf(new Date().getTime()));//商户签约id
		gatewaySigningRequest.setCustomerSerial(String.valueOf(new Date().getTime()));//用户标记
		gatewaySigningRequest.setContractDisplayAccount(URLEncoder.encode("签约测试第二次", "UTF-8"));
		gatewaySigningRequest.setNotifyUrl("http://www.baidu.com");
		gatewaySigningRequest.setVersion("6.0");

		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();
		TradeRequestXml creatRequestXml = vbaoChargeSystemHandler.creatRequestXml(gatewaySigningRequest, key,gatewaySigningRequest.getInputCharset(), TradeCodeEnum.GATEWAY_SIGNING.getCode());
		System.out.println("微信签约代扣——签约请求明文"+creatRequestXml.getOriRequestXml());
		System.out.println("微信签约代扣——签约请求密文"+creatRequestXml.getRequestXml());
		String resposne = vbaoChargeSystemHandler.http(requestUrl, creatRequestXml.getRequestXml(), gatewaySigningRequest.getInputCharset());
		System.out.println("微信签约代扣返回密文报文"+resposne);

		resposne = "YmY3MGVmNTQzYTcxN2JhZjNmMzZkYzZlYjI5OTEyNjNiNWY3ODdhOVBEOTRiV3dnZG1WeWMybHZiajBpTVM0d0lpQmxibU52WkdsdVp6MGlkWFJtTFRnaVB6NDhWRkpsY1hWbGMzUStQRlpsY25OcGIyNCtOaTR3UEM5V1pYSnphVzl1UGp4SmJuQjFkRU5vWVhKelpYUStQQ0ZiUTBSQlZFRmJWVlJHTFRoZFhUNDhMMGx1Y0hWMFEyaGhjbk5sZEQ0OFEzVnpkRzl0WlhKT2J6NHlNREUzTVRFeU5EQXdORGM4TDBOMWMzUnZiV1Z5VG04K1BFZHZiMlJPYno0OElWdERSRUZVUVZ0SFFWUkZWMEZaVTBsSFRsMWRQand2UjI5dlpFNXZQanhEZFhOMGIyMWxjbE5sY1Q0OElWdERSRUZVUVZ0bGRHTmZNVGt3T0RBMU1Ua3hOREF3TURBd01EQTFNbDFkUGp3dlEzVnpkRzl0WlhKVFpYRStQRU52Ym5SeVlXTjBTV1ErTWpBeE9UQTRNRFUxT0RBMk9UVTRPREEzUEM5RGIyNTBjbUZqZEVsa1BqeFVjbUZrWlVGdGIzVnVkRDR3TGpBeFBDOVVjbUZrWlVGdGIzVnVkRDQ4U1c1VWFXMWxQakl3TVRrd09EQTFNVGt4TkRVeFBDOUpibFJwYldVK1BFOTFkRlJwYldVK01qQXhPVEE0TURVeE9URTBOVEU4TDA5MWRGUnBiV1UrUEU1dmRHbG1lVlZ5YkQ0OElWdERSRUZVUVZ0b2RIUndPaTh2WkdWMkxtRndhUzVsZEdNdVozQnNjV1JpTG1OdmJTOW9lbW92Ym05MGFXWjVMMmx1YzNWeVlXNWpaUzk2YUc5dVp5MW9kV0V2Wlc1MGNuVnpkQzFpWVdOclhWMCtQQzlPYjNScFpubFZjbXcrUEZOcFoyNCtQQ0ZiUTBSQlZFRmJORGM1T1RjeU9UZzVOVVkyTVRZeU9VTkVNall3TnpnNVFrUXdSRUU1TmpSZFhUNDhMMU5wWjI0K1BGTnBaMjVVZVhCbFBqd2hXME5FUVZSQlcwMUVOVjFkUGp3dlUybG5ibFI1Y0dVK1BDOVVVbVZ4ZFdWemREND0%3D";
		String decode = Base64.decode(resposne, gatewaySigningRequest.getInputCharset());
		System.out.println("微信签约代扣返回明文报文"+decode);

		boolean verifySignature = vbaoChargeSystemHandler.
				verifySignature(decode, key, gatewaySigningRequest.getInputCharset());
		SortedMap<String, String> map = new TreeMap<String, String>();
		map = XmlUtils.parseXML2(decode, null, map, true);
		System.out.println("===>value:" + URLDecoder.decode(
				map.get("SigningUrl"), "UTF-8"));
		System.out.println("验签" + verifySignature);
	}

}
