/*
 * Carries only the trace number of the Changpay trade to look up.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 畅捷快捷支付-交易查询请求
 */
public class ChangpayQueryRequest extends BaseRequest {

	private String traceNum; // 交易流水号

	public String getTraceNum() {
		return traceNum;
	}

	public void setTraceNum(String traceNum) {
		this.traceNum = traceNum;
	}

}
