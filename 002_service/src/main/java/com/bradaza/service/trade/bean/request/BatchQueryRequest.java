/*
 * Holds four string filters for a batch payment lookup on top of BaseRequest: customer number,
 * batch order number and a start and end payment date. Nothing here checks the date format or that
 * the start comes before the end, and unset fields stay null.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 批量付款查询
 */
public class BatchQueryRequest extends BaseRequest {
	private String customerNo; // 客户号
	private String batchOrderNo; // 批量订单编号
	private String paySDate; // 付款起始日期
	private String payEDate; // 付款结束日期

	public String getCustomerNo() {
		return customerNo;
	}

	public String getBatchOrderNo() {
		return batchOrderNo;
	}

	public String getPaySDate() {
		return paySDate;
	}

	public String getPayEDate() {
		return payEDate;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setBatchOrderNo(String batchOrderNo) {
		this.batchOrderNo = batchOrderNo;
	}

	public void setPaySDate(String paySDate) {
		this.paySDate = paySDate;
	}

	public void setPayEDate(String payEDate) {
		this.payEDate = payEDate;
	}

}
