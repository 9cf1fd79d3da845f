/*
 * Sends one refund request for an earlier QR-code payment. A QRCodeRefundRequest names the new
 * refund order, the original order number and date, the refund amount, a notify address and a pay
 * type. VbaoChargeSystemHandler turns it into a TradeRequestXml under the QRCODE_PAY_REFUND trade
 * code, and the result is posted to the refund URL. A non-empty reply is Base64-decoded and
 * checked with verifySignature using the same key and charset. It is printed URL-decoded only when
 * the check passes.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.QRCodeRefundRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 *
 * @文件名称 : VbaoWxRefund.java
 *
 * @类描述 ：退款接口
 *
 */
public class VbaoWxRefund {
	public static void main(String[] args) {
		// String接口提交编码
		String InputCharset = "UTF-8";
		// 商户号
		String customerNo = "201705190001";
		// 密钥
		String key = "";
		// 业务编码
		String goodNo = "GATEWAYSIGN";
		// 网关退款URL地址
		String requestGateWayRefundPayXmlurl = "http://localhost:8080/vbaoPay/cust/payService/QRCodeRefund";
		QRCodeRefundRequest qrCodeRefundRequest = new QRCodeRefundRequest();
		qrCodeRefundRequest.setVersion("6.0");
		qrCodeRefundRequest.setSignType("MD5");
		qrCodeRefundRequest.setInputCharset(InputCharset);
		qrCodeRefundRequest.setCustomerNo(customerNo);
		qrCodeRefundRequest.setGoodNo(goodNo);
		// 商户退款订单号 接收通知时根据此订单号区分通知内容
		qrCodeRefundRequest.setOrderNo("RF" + "112020060400000001" + "C2");
		// 退货原交易日期 ：格式：YYYYMMDD
		qrCodeRefundRequest.setPayDate("20160804");
		// 原交易银通订单号
		qrCodeRefundRequest.setRefundOrderNo("112020060400000001");
		// 实际退款的金额，不能超过原交易金额（单位：元）
		qrCodeRefundRequest.setRefundAmount("0.01");
		// 异步通知地址
		qrCodeRefundRequest.setNotifyUrl("http://127.0.0.1:10101/test/notify");
		// 扩展域1(该字段路由服务中优先级最高)
		qrCodeRefundRequest.setExt1("");
		// 扩展域2(该字段路由服务中优先级最高)
		qrCodeRefundRequest.setExt2("");
		// 支付类型
		qrCodeRefundRequest.setPayType("25");

		VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();

		// QRCODE_PAY_REFUND picks the refund trade type; the key and charset passed here are
		// reused for the HTTP call and the signature check.
		TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(qrCodeRefundRequest, key,
				InputCharset, TradeCodeEnum.QRCODE_PAY_REFUND.getCode());
		System.out.println("发送明文报文:" + tradeRequestXml.getOriRequestXml());
		System.out.println("发送密文报文:" + tradeRequestXml.getRequestXml());
		// Only when errMsg is null is the request posted; otherwise the message is printed.
		if (tradeRequestXml.getErrMsg() == null) {
			// 返回密文报文
			String returnDKPayxml = vbaoChargeSystemHandler.http(requestGateWayRefundPayXmlurl,
					tradeRequestXml.getRequestXml(), InputCharset);
			// 打印返回密文报文
			System.out.println("返回密文报文" + returnDKPayxml);
			// A null or empty reply ends the run without decoding.
			if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
				String returnOriDKPayxml = "";
				try {
					// 解密返回密文
					returnOriDKPayxml = Base64.decode(returnDKPayxml, InputCharset);
					// 返回解密后的明文报文
					System.out.println("解密后报文" + returnOriDKPayxml);
					if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {
						boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key, InputCharset);
						// A failed signature check prints nothing more about the reply.
						if (flag) {
							System.out.println("验签正确");
							// 输出URLDecode后的结果
							System.out.println(URLDecoder.decode(returnOriDKPayxml, InputCharset));
						}
					}
				} catch (UnsupportedEncodingException e) {
					// Reached when Base64.decode or URLDecoder.decode rejects the charset name.
					System.out.println("解析密文报文有误:" + e.getMessage());
				}
			}
		} else {
			System.out.println(tradeRequestXml.getErrMsg());
		}
	}
}
