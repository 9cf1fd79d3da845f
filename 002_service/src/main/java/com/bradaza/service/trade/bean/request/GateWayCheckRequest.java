/*
 * Adds a customer number and a pay date string to BaseRequest, the same two fields as
 * CheckRequest; both are null until set and stored unchecked.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 物联网支付对账请求
 */
public class GateWayCheckRequest extends BaseRequest {
	private String customerNo; // 客户号
	private String payDate; // 交易日期

	public String getCustomerNo() {
		return customerNo;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

}
