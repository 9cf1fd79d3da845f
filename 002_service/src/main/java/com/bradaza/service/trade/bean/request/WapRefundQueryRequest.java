/*
 * Carries a WAP refund record query (merchant number, refund date and refund order number) as
 * plain strings behind getters and setters; nothing here checks format, emptiness or null.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 手机WAP退款记录查询请求报文对象
 */
public class WapRefundQueryRequest extends BaseRequest {

	private String customerNo;// 商户编号
	/**
	 * The date is kept as text, and its format is left to whoever fills it.
	 */
	private String refundDate;// 退款日期
	private String refundOrderNo;// 退款订单号

	/**customerNo**/
	public String getCustomerNo() {
		return customerNo;
	}
	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}
	
	/**refundDate**/
	public String getRefundDate() {
		return refundDate;
	}
	public void setRefundDate(String refundDate) {
		this.refundDate = refundDate;
	}
	
	/**refundOrderNo**/
	public String getRefundOrderNo() {
		return refundOrderNo;
	}
	public void setRefundOrderNo(String refundOrderNo) {
		this.refundOrderNo = refundOrderNo;
	}

}
