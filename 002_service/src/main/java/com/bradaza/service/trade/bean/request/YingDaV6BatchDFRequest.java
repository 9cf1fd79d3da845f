/*
 * Holds a batch payout's count, total and detail text as Strings; nothing here checks the totals
 * against the details.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 批量代付请求报文
 */
public class YingDaV6BatchDFRequest extends BaseRequest {

	private String totalNum; // 总笔数
	private String totalPrice; // 总金额
	/**
	 * Because this is a String and not a List, transBean2Map passes it through toString without
	 * joining; the caller builds the detail text itself.
	 */
	private String orderInfos; // 明细信息

	public String getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getOrderInfos() {
		return orderInfos;
	}

	public void setOrderInfos(String orderInfos) {
		this.orderInfos = orderInfos;
	}

}
