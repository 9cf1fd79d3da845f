/*
 * Holds the customer number and two batch identifiers for a detail query. None of the three fields
 * has an initializer, so each getter returns null until its setter is called.
 */
package com.bradaza.service.trade.bean.request;

public class BatchQueryDetailRequest extends BaseRequest {
	/**
	 * 商戶號
	 */
	private String customerNo;
	/**
	 * 商戶提交訂單
	 */
	private String batchOrderNo;
	/**
	 * 批次訂單號
	 */
	private String batchSeqNo;
	
	public String getCustomerNo() {
		return customerNo;
	}
	
	public String getBatchOrderNo() {
		return batchOrderNo;
	}
	public String getBatchSeqNo() {
		return batchSeqNo;
	}
	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}
	public void setBatchOrderNo(String batchOrderNo) {
		this.batchOrderNo = batchOrderNo;
	}
	public void setBatchSeqNo(String batchSeqNo) {
		this.batchSeqNo = batchSeqNo;
	}

}
