/*
 * Holder, not a BaseRequest subclass, for two XML strings, requestXml and oriRequestXml, plus an
 * error message. All three start null and are set independently, so nothing here keeps errMsg and
 * the XML fields consistent.
 */
package com.bradaza.service.trade.bean.request;

public class TradeRequestXml {
	private String errMsg;
	private String requestXml;
	private String oriRequestXml;

	public String getErrMsg() {
		return errMsg;
	}

	public String getRequestXml() {
		return requestXml;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setRequestXml(String requestXml) {
		this.requestXml = requestXml;
	}
	public String getOriRequestXml() {
		return oriRequestXml;
	}

	public void setOriRequestXml(String oriRequestXml) {
		this.oriRequestXml = oriRequestXml;
	}
}
