/*
 * Adds a customer number and a trade date string to BaseRequest; both start null and the setters
 * store values without any format check.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 对账请求速投服务
 */
public class CheckRequest extends BaseRequest {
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
