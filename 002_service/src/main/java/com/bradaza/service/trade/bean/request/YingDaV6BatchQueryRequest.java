/*
 * Holds a batch withhold and payment query as strings: the merchant number, the merchant batch
 * serial, and the start and end deduction dates.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 批量代扣代付查询请求报文
 *
 */
public class YingDaV6BatchQueryRequest extends BaseRequest {
	
	private String customerNo;  //商户编号
	
	private String busBatchSeq; //商户批次流水号
	
	/**
	 * Both dates are plain strings, and this class checks neither their format nor that the start
	 * comes before the end.
	 */
	private String paySDate; //扣款开始日期
	
	private String payEDate; //扣款结束日期

	public String getCustomerNo() {
		return customerNo;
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

	public String getBusBatchSeq() {
		return busBatchSeq;
	}

	public void setBusBatchSeq(String busBatchSeq) {
		this.busBatchSeq = busBatchSeq;
	}

	public void setPaySDate(String paySDate) {
		this.paySDate = paySDate;
	}

	public void setPayEDate(String payEDate) {
		this.payEDate = payEDate;
	}

	

}
