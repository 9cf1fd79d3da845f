/*
 * Invalidates the QR code tied to one fixed order number under the ONEQRCODE_INVALID trade code.
 * It is the only demo here that sets the sign type and charset on the request bean directly. The
 * request is built, and if creatRequestXml reports no error it is posted; the reply is then
 * decoded and printed URL-decoded only after its signature is verified.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.OneQRCodeInvalidRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class VbaoOneQRCodeInvalidPay {
	public static void main(String[] args) {
		/**********************请使用一下测试数据进行测试**************************/
		String InputCharset = "UTF-8";
		String customerNo = "201512280001";// 商家编号
		String key=""; // 交易秘钥
		String requestGateWayXmlurl = "http://203.0.113.10:8080/vbaoPay/cust/payService/OneQRCodeInvalid";//二维码失效地址
		OneQRCodeInvalidRequest qrCodePayRequest=new OneQRCodeInvalidRequest();
		qrCodePayRequest.setVersion("6.0");
		// The sign type and charset are set on the bean as well as passed to the handler, so both
		// carry the same values.
		qrCodePayRequest.setSignType("MD5");
		qrCodePayRequest.setInputCharset(InputCharset);
		qrCodePayRequest.setCustomerNo(customerNo);
		qrCodePayRequest.setOrderNo("YMF13244010212908");
		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();
		TradeRequestXml tradeRequestXml= vbaoChargeSystemHandler.creatRequestXml(qrCodePayRequest, key, InputCharset,TradeCodeEnum.ONEQRCODE_INVALID.getCode());  //生成二维码失效请求xml密文
		// Only the encoded form is printed, and this happens before the error check, so it appears
		// even when building failed.
		System.out.println("发送报文:" +tradeRequestXml.getRequestXml());
		// A non-null error message skips the HTTP call and prints the error instead.
		if (tradeRequestXml.getErrMsg() == null) {

	    	    String returnDKPayxml = vbaoChargeSystemHandler.http(
                        requestGateWayXmlurl, tradeRequestXml.getRequestXml(),
						InputCharset);// 返回密文交易报文
				System.out.println("返回密文报文"+returnDKPayxml);
				// An empty or null reply skips decoding, leaving only the raw reply line printed.
				if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
					String returnOriDKPayxml = "";
				try {

					  // 把密文交易报文进行解密
					 returnOriDKPayxml = Base64
						      .decode(returnDKPayxml, InputCharset);
					System.out.println("解密后报文"+returnOriDKPayxml);
					if(null!=returnOriDKPayxml&&returnOriDKPayxml.length()>0){//如果解密后的交易报文不为空,则对其进行验签

							//验签
							boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key,
									InputCharset);
							// A failed signature check ends the demo with no further output.
							if (flag) {
								System.out.println("验签正确");

								

								System.out.println(URLDecoder.decode(returnOriDKPayxml, InputCharset));

							}
					}
				} catch (UnsupportedEncodingException e) {
					// The only caught failure is an unsupported charset during decoding or URL
					// decoding.
					System.out.println("解析密文报文有误:" + e.getMessage());
				}
			}
		} else{

			System.out.println(tradeRequestXml.getErrMsg());
		}
	}
}
