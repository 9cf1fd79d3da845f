/*
 * Carries a payout refund query by customer, pay type and order, bounded by begin and end dates,
 * on top of the common request fields.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 代付退票查询请求
 */
public class DFRefundQueryRequest extends BaseRequest {

	private String customerNo; // 客户号
	private String payType; // 支付类型
	private String orderNo; // 订单号
	/**
	 * Both dates are free text; no format or order between them is checked here.
	 */
	private String beginDate; // 开始日期
	private String endDate; // 结束日期

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

}
