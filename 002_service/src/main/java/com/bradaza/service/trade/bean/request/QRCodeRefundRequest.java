/*
 * Describes a refund of a QR-code payment: the original order is named by orderNo and payDate, the
 * refund by its own refundOrderNo and refundAmount, and ext1, ext2 and payType travel along
 * unchanged. All ten fields are plain Strings with getters and setters and no checks.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 扫码支付退款请求
 */
public class QRCodeRefundRequest extends BaseRequest {

	private String customerNo; // 客户号
	private String goodNo; // 产品编号
	private String orderNo; // 订单号
	private String payDate; // 交易日期
	private String refundOrderNo; // 退款订单号
	/**
	 * Stored as text; this class does not compare it with the original order amount, so any limit
	 * on it is left to the caller.
	 */
	private String refundAmount; // 退款金额
	private String notifyUrl; // 异步通知地址
	/**
	 * transBean2Map keeps empty strings, so ext1 set to "" still yields an Ext1 entry, while a
	 * null ext1 leaves it out.
	 */
	private String ext1; // 扩展域1
	private String ext2; // 扩展域2
	private String payType; // 支付类型

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public String getGoodNo() {
		return goodNo;
	}

	public void setGoodNo(String goodNo) {
		this.goodNo = goodNo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public String getRefundOrderNo() {
		return refundOrderNo;
	}

	public void setRefundOrderNo(String refundOrderNo) {
		this.refundOrderNo = refundOrderNo;
	}

	public String getRefundAmount() {
		return refundAmount;
	}

	public void setRefundAmount(String refundAmount) {
		this.refundAmount = refundAmount;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

}
