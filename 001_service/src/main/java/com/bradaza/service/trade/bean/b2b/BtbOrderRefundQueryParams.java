/*
 * Names a single refund to look up by pairing the merchant order id with the refund request id,
 * the same two fields the refund bean sets.
 */
package com.bradaza.service.trade.bean.b2b;

/**
 * B2B直连退款查询参数
 */
public class BtbOrderRefundQueryParams {

	private String orderId; // 商户订单号
	private String refundRequestId; // 退款请求号

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getRefundRequestId() {
		return refundRequestId;
	}

	public void setRefundRequestId(String refundRequestId) {
		this.refundRequestId = refundRequestId;
	}

}
