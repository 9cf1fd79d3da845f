/*
 * Gathers the card, holder and order details of a quick-payment pre-payment as plain String
 * properties with getters and setters and no validation. Every value, including the card number,
 * expiry and CVV2, is stored and returned exactly as given, and transBean2Map copies each non-null
 * one into the request map under its capitalised name, such as BankCardNo or CreditCvv2.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 畅捷快捷支付-预支付请求
 */
public class PrePaymentRequest2 extends BaseRequest {

	private String customerNo; // 客户号
	private String goodNo; // 产品编号
	private String orderNo; // 订单号
	/**
	 * Kept as text with no parsing, so "100" and "100.00" stay distinct strings all the way into
	 * the request map.
	 */
	private String orderAmount; // 订单金额
	private String bankCardType; // 卡类型
	private String bankCode; // 银行编码
	private String bankCardNo; // 银行卡号
	private String bankCardName; // 持卡人姓名
	private String productName; // 商品名称
	private String productDesc; // 商品描述
	/**
	 * certType and certId are independent strings; whether certId fits the type named in certType
	 * is not checked here.
	 */
	private String certType; // 证件类型
	private String certId; // 证件号
	private String mobile; // 手机号
	/**
	 * Nothing here ties creditValid or creditCvv2 to bankCardType; when either is null,
	 * transBean2Map simply leaves its entry out of the map.
	 */
	private String creditValid; // 信用卡有效期
	private String creditCvv2; // 信用卡CVV2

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

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getBankCardType() {
		return bankCardType;
	}

	public void setBankCardType(String bankCardType) {
		this.bankCardType = bankCardType;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public String getBankCardName() {
		return bankCardName;
	}

	public void setBankCardName(String bankCardName) {
		this.bankCardName = bankCardName;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public String getCertId() {
		return certId;
	}

	public void setCertId(String certId) {
		this.certId = certId;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getCreditValid() {
		return creditValid;
	}

	public void setCreditValid(String creditValid) {
		this.creditValid = creditValid;
	}

	public String getCreditCvv2() {
		return creditCvv2;
	}

	public void setCreditCvv2(String creditCvv2) {
		this.creditCvv2 = creditCvv2;
	}

}
