/*
 * Holds the inputs of a B2B refund as plain strings in a mutable bean. Each stays null until its
 * setter is called, and no value is checked or converted.
 */
package com.bradaza.service.trade.bean.b2b;

/**
 * B2B直连退款参数
 */
public class BtbOrderRefundParams {

	private String orderId; // 商户订单号
	private String refundAccountType; // 退款账户类型
	/**
	 * Held as text like the order amount, so comparing it with the paid amount is left to whoever
	 * uses the bean.
	 */
	private String refundAmount; // 退款金额
	/**
	 * The refund query bean carries the same orderId and refundRequestId pair, which lets a later
	 * query name this refund.
	 */
	private String refundRequestId; // 退款请求号
	private String notifyUrl; // 异步通知地址
	private String description; // 退款说明

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getRefundAccountType() {
		return refundAccountType;
	}

	public void setRefundAccountType(String refundAccountType) {
		this.refundAccountType = refundAccountType;
	}

	public String getRefundAmount() {
		return refundAmount;
	}

	public void setRefundAmount(String refundAmount) {
		this.refundAmount = refundAmount;
	}

	public String getRefundRequestId() {
		return refundRequestId;
	}

	public void setRefundRequestId(String refundRequestId) {
		this.refundRequestId = refundRequestId;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
