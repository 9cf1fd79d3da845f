/*
 * Bean extending BaseRequest that carries a customer number, a pay date and an order number,
 * annotated for XStream XML conversion.
 */
package com.bradaza.service.trade.bean.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * When XStream processes this annotation, the XML element for this class is named TRequest instead
 * of the full class name.
 */
@XStreamAlias("TRequest")
public class CombinedVerifyCodeRequest extends BaseRequest {

	/**
	 * Pinned serialization id; Java serialization compares it on read and rejects data written
	 * with a different id.
	 */
	private static final long serialVersionUID = 1362562331387297211L;
	private String customerNo;// 客户号 8 客户唯一对应的一个号
	private String payDate;// 交易日期时间 8 商户申请支付的日期YYYYMMDD
	private String orderNo;// 订单号 33 商户单号以便于其与前台订单流水对应

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

}
