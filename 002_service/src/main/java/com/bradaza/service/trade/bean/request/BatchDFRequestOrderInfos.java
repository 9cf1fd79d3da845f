/*
 * Describes one entry of a batch request's order list: an order number, an amount, and card,
 * certificate, contact and bank fields. Every one of its eighteen fields is a string that starts
 * empty, so a getter returns null only after its setter was passed null. It does not extend the
 * request base class and carries no logic. It is used as an element of the list held by a batch
 * request.
 */
package com.bradaza.service.trade.bean.request;

public class BatchDFRequestOrderInfos {
	
	private String orderNo = "";
	/**
	 * 放款金額
	 */
	private String orderAmount = "";
	
	/**
	 * 帳戶型
	 */
	private String accType = "";
	
	private String bankCardType = "";
	
	private String bankCode = "";
	
	private String bankCardNo = "";
	
	private String bankCardName = "";
	
	private String certType = "";
	
	private String certId = "";
	
	private String mobile = "";
	
	private String creditValid = "";
	
	private String creditCvv2 = "";
	
	private String bankProvince = "";
	
	private String bankCity = "";
	
	private String bankLineCode = "";
	
	private String bankName = "";
	
	private String productName = "";

	/**
	 * Starts empty like the rest; its getter and setter sit after the other accessors but behave
	 * the same way.
	 */
	private String protocolNo = "";
	
	public String getOrderNo() {
		return orderNo;
	}
	public String getOrderAmount() {
		return orderAmount;
	}
	public String getAccType() {
		return accType;
	}
	public String getBankCardType() {
		return bankCardType;
	}
	public String getBankCode() {
		return bankCode;
	}
	public String getBankCardNo() {
		return bankCardNo;
	}
	public String getBankCardName() {
		return bankCardName;
	}
	public String getCertType() {
		return certType;
	}
	public String getCertId() {
		return certId;
	}
	public String getMobile() {
		return mobile;
	}
	public String getCreditValid() {
		return creditValid;
	}
	public String getCreditCvv2() {
		return creditCvv2;
	}
	
	public String getBankProvince() {
		return bankProvince;
	}
	public String getBankCity() {
		return bankCity;
	}
	public String getBankLineCode() {
		return bankLineCode;
	}
	public String getBankName() {
		return bankName;
	}
	public String getProductName() {
		return productName;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	/**
	 * Stores the text unparsed, so a value such as 12.50 is kept exactly as written.
	 */
	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}
	public void setAccType(String accType) {
		this.accType = accType;
	}
	public void setBankCardType(String bankCardType) {
		this.bankCardType = bankCardType;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}
	public void setBankCardName(String bankCardName) {
		this.bankCardName = bankCardName;
	}
	public void setCertType(String certType) {
		this.certType = certType;
	}
	public void setCertId(String certId) {
		this.certId = certId;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setCreditValid(String creditValid) {
		this.creditValid = creditValid;
	}
	public void setCreditCvv2(String creditCvv2) {
		this.creditCvv2 = creditCvv2;
	}
	public void setBankProvince(String bankProvince) {
		this.bankProvince = bankProvince;
	}
	public void setBankCity(String bankCity) {
		this.bankCity = bankCity;
	}
	public void setBankLineCode(String bankLineCode) {
		this.bankLineCode = bankLineCode;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getProtocolNo() {
		return protocolNo;
	}
	/**
	 * As with any setter here, passing null replaces the empty default, and the getter then
	 * returns null.
	 */
	public void setProtocolNo(String protocolNo) {
		this.protocolNo = protocolNo;
	}
	
}
