/*
 * Identifies the quick-payment transaction to query by customer number, product number, order
 * number and platform serial number, all plain Strings; transBean2Map puts only the non-null ones
 * into the request map, so an unset serialNo or orderNo is simply absent from it.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 快捷支付-交易状态查询请求
 */
public class QuickPaymentQueryRequest extends BaseRequest {

	private String customerNo; // 客户号
	private String goodNo; // 产品编号
	private String orderNo; // 订单号
	private String serialNo; // 平台流水号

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

}
