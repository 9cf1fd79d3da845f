/*
 * Carries the confirmation of a quick payment: order identity, the platform serial number, the SMS
 * code, a notify URL and the product name, on top of the common request fields.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 快捷支付-确认支付请求
 */
public class ConfirmPaymentRequest extends BaseRequest {

	private String customerNo; // 客户号
	private String goodNo; // 产品编号
	/**
	 * The stub's reply echoes this order number, which is how the demo test recognises the
	 * request.
	 */
	private String orderNo; // 订单号
	/**
	 * Stored apart from the merchant orderNo, so the request can name both ids.
	 */
	private String serialNo; // 平台流水号
	private String codeNo; // 短信验证码
	private String notifyUrl; // 异步通知地址
	private String productName; // 商品名称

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

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getCodeNo() {
		return codeNo;
	}

	public void setCodeNo(String codeNo) {
		this.codeNo = codeNo;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

}
