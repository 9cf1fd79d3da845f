/*
 * Bean extending BaseRequest that names one refund by customer number, refund date and refund
 * order number. All three are plain strings, null until set, and nothing ties them together or
 * validates the date format.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 物联网退款查询
 */
public class GateWayRefundQueryRequest extends BaseRequest {
	private String customerNo; // 客户号
	private String refundDate; // 退款日期
	private String refundOrderNo; // 退款交易流水号

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public String getRefundDate() {
		return refundDate;
	}

	public void setRefundDate(String refundDate) {
		this.refundDate = refundDate;
	}

	public String getRefundOrderNo() {
		return refundOrderNo;
	}

	public void setRefundOrderNo(String refundOrderNo) {
		this.refundOrderNo = refundOrderNo;
	}

}
