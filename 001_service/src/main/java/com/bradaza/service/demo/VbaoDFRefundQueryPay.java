/*
 * Runs one refund query against the gateway as a standalone demo. It fills a DFRefundQueryRequest,
 * and VbaoChargeSystemHandler turns it into plain and encoded XML under the DF_REFUND_QUERY trade
 * code. The encoded form is posted over HTTP, and the reply is decoded and signature-checked with
 * the same key and charset used to build the request.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.DFRefundQueryRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class VbaoDFRefundQueryPay {
	public static void main(String[] args) {
		// Runs the query once and returns nothing; every result goes to standard output.
		dfRefundQueryPay();
	}

	public static void dfRefundQueryPay(){
		/**********************请使用一下测试数据进行测试**************************/
		String InputCharset = "UTF-8";
		String customerNo = "201612280001";
		String key = "";// 交易秘钥
		String requestDFRefundPayXmlurl = "http://pay.gateway.example/vbaoPay/cust/payService/dfRefundQuery";// 代付退款查询地址
		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();

		DFRefundQueryRequest dfRefundQueryRequest=new DFRefundQueryRequest();
		dfRefundQueryRequest.setVersion("6.0");

		dfRefundQueryRequest.setCustomerNo(customerNo);
		dfRefundQueryRequest.setPayType("");
		dfRefundQueryRequest.setOrderNo("");
		dfRefundQueryRequest.setBeginDate("yyyyMMdd");
		dfRefundQueryRequest.setEndDate("yyyyMMdd");

		TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler
				.creatRequestXml(dfRefundQueryRequest, key, InputCharset,TradeCodeEnum.DF_REFUND_QUERY.getCode());// 生成代付退款查询请求xml密文，第二个参数为交易秘钥
		// Both XML forms are printed before getErrMsg is checked, so they appear even when
		// building failed.
		System.out.println("发送明文报文:" +tradeRequestXml.getOriRequestXml());
		System.out.println("发送密文报文:" +tradeRequestXml.getRequestXml());
		// A null error message is the only sign that the encoded XML can be sent; otherwise only
		// the error text is printed and no HTTP call is made.
		if (tradeRequestXml.getErrMsg() == null) {

			String returnDKPayxml = vbaoChargeSystemHandler.http(
                    requestDFRefundPayXmlurl, tradeRequestXml.getRequestXml(),
					InputCharset);// 返回密文交易报文
			System.out.println("返回密文报文" + returnDKPayxml);


			// A null or empty reply skips decoding and verification, so only the raw reply line is
			// shown.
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
						
						// A failed check prints nothing more, leaving only the unverified decoded
						// text above.
						if (flag) {
							System.out.println("验签正确");


							// The verified XML is URL-decoded with the same charset before
							// printing.
							System.out.println(URLDecoder.decode(returnOriDKPayxml, InputCharset));

						}
					}
				} catch (UnsupportedEncodingException e) {
					System.out.println("解析密文报文有误:" + e.getMessage());
				}
			}
		} else {

			System.out.println(tradeRequestXml.getErrMsg());
		}
	}



}
