/*
 * Names the order whose one-code QR code is to be invalidated, by customer number and order
 * number, both plain Strings set and read without checks.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 一码付二维码失效请求
 */
public class OneQRCodeInvalidRequest extends BaseRequest {

	private String customerNo; // 客户号
	private String orderNo; // 订单号

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

}
