/*
 * Carries a combined payment authentication: order identity, bank card data, holder certificate,
 * mobile, optional credit-card validity and CVV2, and the SMS URL and text. Like every BaseRequest
 * subclass, it is mapped into the signed XML by creatRequestXml.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 组合支付鉴权请求
 */
public class CombinedAuthenticationRequest extends BaseRequest {

	private String customerNo; // 客户号
	private String goodNo; // 产品编号
	private String orderNo; // 订单号
	private String bankCode; // 银行编码
	/**
	 * The card type is text, and nothing here ties it to whether the credit-card fields are
	 * filled.
	 */
	private String bankCardType; // 卡类型
	private String bankCardNo; // 银行卡号
	/**
	 * The stub's reply echoes the holder name, which is how the demo test recognises this request.
	 */
	private String bankCardName; // 持卡人姓名
	private String certType; // 证件类型
	private String certId; // 证件号
	private String mobile; // 手机号
	/**
	 * Stored as plain strings with no masking or format check in this bean.
	 */
	private String creditValid; // 信用卡有效期
	private String creditCvv2; // 信用卡CVV2
	/**
	 * The SMS URL and text are sent as given, with no encoding done in this class.
	 */
	private String smsUrl; // 短信通知地址
	private String smsText; // 短信内容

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

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankCardType() {
		return bankCardType;
	}

	public void setBankCardType(String bankCardType) {
		this.bankCardType = bankCardType;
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

	public String getSmsUrl() {
		return smsUrl;
	}

	public void setSmsUrl(String smsUrl) {
		this.smsUrl = smsUrl;
	}

	public String getSmsText() {
		return smsText;
	}

	public void setSmsText(String smsText) {
		this.smsText = smsText;
	}

}
