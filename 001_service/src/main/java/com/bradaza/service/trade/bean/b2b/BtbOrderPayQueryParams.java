/*
 * Carries only the merchant order id for a B2B order query, and stays null until set.
 */
package com.bradaza.service.trade.bean.b2b;

/**
 * B2B直连下单查询参数
 */
public class BtbOrderPayQueryParams {

	private String orderId; // 商户订单号

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
