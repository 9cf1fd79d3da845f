/*
 * Identifies one refund for lookup by customer number, refund date and refund order number, all
 * plain strings added to BaseRequest. Values are stored as given and stay null when never set.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 移动支付退款查询
 */
public class MobileRefundQueryRequest extends BaseRequest {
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
