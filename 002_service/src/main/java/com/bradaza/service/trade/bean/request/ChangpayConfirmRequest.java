/*
 * Carries the confirmation step of a Changpay quick payment: customer, product, the trade trace
 * number and the SMS code, on top of the common request fields.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 畅捷快捷支付-确认支付请求
 */
public class ChangpayConfirmRequest extends BaseRequest {

	private String customerNo; // 客户号
	private String goodNo; // 产品编号
	/**
	 * The demo's request carries this number, and the stub's reply echoes it back.
	 */
	private String traceNum; // 交易流水号
	private String codeNo; // 短信验证码

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public String getGoodNo() {
		return goodNo;
	}

	public void setGoodNo(String goodNo) {
		this.goodNo = goodNo;
	}

	public String getTraceNum() {
		return traceNum;
	}

	public void setTraceNum(String traceNum) {
		this.traceNum = traceNum;
	}

	public String getCodeNo() {
		return codeNo;
	}

	public void setCodeNo(String codeNo) {
		this.codeNo = codeNo;
	}

}
