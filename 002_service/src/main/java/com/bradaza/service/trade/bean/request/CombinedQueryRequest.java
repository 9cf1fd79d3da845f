/*
 * Plain bean extending BaseRequest with four string keys for a lookup: customer number, trade
 * date, order number and serial number. Nothing here requires any of them to be set or checks how
 * they combine, and unset fields stay null.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 组合代收查询
 */
public class CombinedQueryRequest extends BaseRequest {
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
