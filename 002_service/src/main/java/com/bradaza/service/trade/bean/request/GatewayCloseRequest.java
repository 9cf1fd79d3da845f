/*
 * Names the order to close: a customer number and order number on top of the common request
 * fields.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 扫码订单关闭请求
 */
public class GatewayCloseRequest extends BaseRequest {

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
