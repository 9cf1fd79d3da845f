package com.bradaza.service.trade.bean.request;

/**
 * Card-binding request. Unlike the batch beans, every field starts as null, so an unset field
 * reads as null and not "".
 */
public class AuthenticationRequest extends BaseRequest {
	private String customerNo;
	private String goodNo;
	private String productNo;
	private String orderNo; 
	//-------------绑卡申请
	private String bankCode; 
	private String bankCardType;
	private String bankCardNo;
	private String bankCardName;
	private String certType; 
	/**
	 * The setters store values exactly as given, with no format or length checks.
	 */
	private String certId;   
	private String mobile;
	private String creditValid;
	private String creditCvv2;   
	private String vType; 
	
	/**
	 * @return the customerNo
	 */
	public String getCustomerNo() {
		return customerNo;
	}
	/**
	 * @return the goodNo
	 */
	public String getGoodNo() {
		return goodNo;
	}
	/**
	 * @return the productNo
	 */
	public String getProductNo() {
		return productNo;
	}
	/**
	 * @return the orderNo
	 */
	public String getOrderNo() {
		return orderNo;
	}
	/**
	 * @return the bankCode
	 */
	public String getBankCode() {
		return bankCode;
	}
	/**
	 * @return the bankCardType
	 */
	public String getBankCardType() {
		return bankCardType;
	}
	/**
	 * @return the bankCardNo
	 */
	public String getBankCardNo() {
		return bankCardNo;
	}
	/**
	 * @return the bankCardName
	 */
	public String getBankCardName() {
		return bankCardName;
	}
	/**
	 * @return the certType
	 */
	public String getCertType() {
		return certType;
	}
	/**
	 * @return the certId
	 */
	public String getCertId() {
		return certId;
	}
	/**
	 * @return the mobile
	 */
	public String getMobile() {
		return mobile;
	}
	/**
	 * @return the creditValid
	 */
	public String getCreditValid() {
		return creditValid;
	}
	/**
	 * @return the creditCvv2
	 */
	public String getCreditCvv2() {
		return creditCvv2;
	}
	/**
	 * @return the vType
	 */
	public String getvType() {
		return vType;
	}
	/**
	 * @param customerNo the customerNo to set
	 */
	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}
	/**
	 * @param goodNo the goodNo to set
	 */
	public void setGoodNo(String goodNo) {
		this.goodNo = goodNo;
	}
	/**
	 * @param productNo the productNo to set
	 */
	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}
	/**
	 * @param orderNo the orderNo to set
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	/**
	 * @param bankCode the bankCode to set
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	/**
	 * @param bankCardType the bankCardType to set
	 */
	public void setBankCardType(String bankCardType) {
		this.bankCardType = bankCardType;
	}
	/**
	 * @param bankCardNo the bankCardNo to set
	 */
	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}
	/**
	 * @param bankCardName the bankCardName to set
	 */
	public void setBankCardName(String bankCardName) {
		this.bankCardName = bankCardName;
	}
	/**
	 * @param certType the certType to set
	 */
	public void setCertType(String certType) {
		this.certType = certType;
	}
	/**
	 * @param certId the certId to set
	 */
	public void setCertId(String certId) {
		this.certId = certId;
	}
	/**
	 * @param mobile the mobile to set
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	/**
	 * @param creditValid the creditValid to set
	 */
	public void setCreditValid(String creditValid) {
		this.creditValid = creditValid;
	}
	/**
	 * @param creditCvv2 the creditCvv2 to set
	 */
	public void setCreditCvv2(String creditCvv2) {
		this.creditCvv2 = creditCvv2;
	}
	/**
	 * @param vType the vType to set
	 */
	public void setvType(String vType) {
		this.vType = vType;
	}
	
}
