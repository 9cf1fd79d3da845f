/*
 * Holds the seventeen String fields of one batch-payout detail line with getters and setters;
 * unlike the request beans it does not extend BaseRequest. Its field order is part of the wire
 * format: when a List of these reaches BeanToMapUtils.transBean2Map, joinOrderInfos writes every
 * non-static field of each line in the order getDeclaredFields returns, separated by ^, with a
 * null field as an empty slot and | after the line.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 批量代付明细，按字段顺序以^拼接进OrderInfos
 */
public class YingDaV6BatchDFRequestOrderInfos {

	/**
	 * As the first field it opens the line; if the fields come back in declaration order, a line
	 * with only busBatchNo "B1" and orderAmount "1.00" set reads B1^1.00, then fifteen more carets
	 * and a closing |, sixteen carets in all.
	 */
	private String busBatchNo; // 商户订单号
	private String orderAmount; // 订单金额
	private String accType; // 账户类型
	private String bankCardType; // 卡类型
	private String bankCode; // 银行编码
	private String bankCardNo; // 银行卡号
	private String bankCardName; // 持卡人姓名
	private String certType; // 证件类型
	private String certId; // 证件号
	private String mobile; // 手机号
	/**
	 * Values are appended unescaped, so a ^ or | inside any field would add a separator to the
	 * joined line.
	 */
	private String creditValid; // 信用卡有效期
	private String creditCvv2; // 信用卡CVV2
	private String bankProvince; // 开户行所在省
	private String bankCity; // 开户行所在市
	private String bankLineCode; // 联行号
	private String bankName; // 开户行名称
	/**
	 * Adding, removing or moving a field shifts the position of every later value in the joined
	 * line, while a static field is skipped and adds no slot.
	 */
	private String description; // 描述信息

	public String getBusBatchNo() {
		return busBatchNo;
	}

	public void setBusBatchNo(String busBatchNo) {
		this.busBatchNo = busBatchNo;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getAccType() {
		return accType;
	}

	public void setAccType(String accType) {
		this.accType = accType;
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

	public String getBankProvince() {
		return bankProvince;
	}

	public void setBankProvince(String bankProvince) {
		this.bankProvince = bankProvince;
	}

	public String getBankCity() {
		return bankCity;
	}

	public void setBankCity(String bankCity) {
		this.bankCity = bankCity;
	}

	public String getBankLineCode() {
		return bankLineCode;
	}

	public void setBankLineCode(String bankLineCode) {
		this.bankLineCode = bankLineCode;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
