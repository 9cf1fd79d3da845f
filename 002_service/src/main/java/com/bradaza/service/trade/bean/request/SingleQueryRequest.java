/*
 * Holds the four lookup keys for a single transaction query on top of BaseRequest: customer
 * number, trade date, order number and serial number. It matches CombinedQueryRequest field for
 * field but is a separate type, so neither can stand in for the other.
 */
package com.bradaza.service.trade.bean.request;

public class SingleQueryRequest extends BaseRequest {
	private String customerNo; // 客户号
	private String payDate; // 交易日期
	private String orderNo; // 订单号
	private String serialNo; // 交易流水号

	public String getCustomerNo() {
		return customerNo;
	}

	public String getPayDate() {
		return payDate;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

}
