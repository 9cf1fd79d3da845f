/*
 * Carries the WAP payment query fields as plain strings; the setters store values without checks,
 * so null or blank values pass through unchanged.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 手机WAP支付查询请求报文对象
 *
 */

public class WapPayQueryRequest extends BaseRequest {

	/**
	 * Field CustomerNo differs from the parameter customerNo only in case, so the setter's bare
	 * assignment reaches the field without this.
	 */
	private String CustomerNo;//商户编号
	private String PayDate;//付款日期
	private String OrderNo;//订单号
	private String SerialNo;//手机支付返回的流水号
	
	public String getCustomerNo() {
		return CustomerNo;
	}
	public void setCustomerNo(String customerNo) {
		CustomerNo = customerNo;
	}
	public String getPayDate() {
		return PayDate;
	}
	public void setPayDate(String payDate) {
		PayDate = payDate;
	}
	public String getOrderNo() {
		return OrderNo;
	}
	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	public String getSerialNo() {
		return SerialNo;
	}
	public void setSerialNo(String serialNo) {
		SerialNo = serialNo;
	}

}
