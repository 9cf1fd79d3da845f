/*
 * Queries the status of one refund. A QRCodeRefundQueryRequest carries the merchant number, a
 * refund date and the merchant refund order number. VbaoChargeSystemHandler turns it into a
 * TradeRequestXml under the QRCODE_PAY_REFUND_QUERY trade code, and the result is posted to the
 * refund-query URL. A non-empty reply is Base64-decoded, checked with verifySignature using the
 * same key and charset, and printed URL-decoded only when the check passes.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.QRCodeRefundQueryRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 
 * @文件名称 : VbaoWxRefundQueryPay.java
 *
 * @类描述 ：退款查询接口
 *
 */
public class VbaoWxRefundQueryPay {
	public static void main(String[] args) {
		// String接口提交编码
		String InputCharset = "UTF-8";
		// 商户号
		String customerNo = "201705190001";
		// 密钥
		String key = "";
		// 退款查询URL地址
		String requestGateWayRefundQueryPayXmlurl = "http://localhost:8080/vbaoPay/cust/payService/QRCodeRefundQuery";
		// Unlike the refund demo, this request sets no goodNo; only the version, sign type,
		// charset, merchant, date and refund order number are filled.
		QRCodeRefundQueryRequest qrCodeRefundQueryRequest = new QRCodeRefundQueryRequest();
		qrCodeRefundQueryRequest.setVersion("6.0");
		qrCodeRefundQueryRequest.setSignType("MD5");
		qrCodeRefundQueryRequest.setInputCharset(InputCharset);
		qrCodeRefundQueryRequest.setCustomerNo(customerNo);
		// 退款日期 ：格式：YYYYMMDD
		qrCodeRefundQueryRequest.setRefundDate("20160804");
		// 商户退款订单号 接收通知时根据此订单号区分通知内容
		qrCodeRefundQueryRequest.setRefundOrderNo("RF" + "112020060400000001" + "C2");

		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();

		// QRCODE_PAY_REFUND_QUERY picks the query trade type; the key and charset here are used
		// again below.
		TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(qrCodeRefundQueryRequest, key,
				InputCharset, TradeCodeEnum.QRCODE_PAY_REFUND_QUERY.getCode());
		System.out.println("发送明文报文:" + tradeRequestXml.getOriRequestXml());
		System.out.println("发送密文报文:" + tradeRequestXml.getRequestXml());
		// A non-null errMsg skips sending, and only the message is printed.
		if (tradeRequestXml.getErrMsg() == null) {
			// 返回密文报文
			String returnDKPayxml = vbaoChargeSystemHandler.http(requestGateWayRefundQueryPayXmlurl,
					tradeRequestXml.getRequestXml(), InputCharset);
			// 打印返回密文报文
			System.out.println("返回密文报文" + returnDKPayxml);
			// An empty or null reply ends the run without decoding.
			if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
				String returnOriDKPayxml = "";
				try {
					// 解密返回密文
					returnOriDKPayxml = Base64.decode(returnDKPayxml, InputCharset);
					// 返回解密后的明文报文
					System.out.println("解密后报文" + returnOriDKPayxml);
					if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {
						boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key, InputCharset);
						if (flag) {
							System.out.println("验签正确");
							// 输出URLDecode后的结果
							System.out.println(URLDecoder.decode(returnOriDKPayxml, InputCharset));
						}
					}
				} catch (UnsupportedEncodingException e) {
					// Reached when the charset name is rejected during decoding.
					System.out.println("解析密文报文有误:" + e.getMessage());
				}
			}
		} else {
			System.out.println(tradeRequestXml.getErrMsg());
		}
	}
}
