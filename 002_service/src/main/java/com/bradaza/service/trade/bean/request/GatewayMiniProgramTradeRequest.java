/*
 * Carries the fields of a mini-program payment order as plain String properties with getters and
 * setters and no checks of its own, so every value, including the amount and the entry and exit
 * times, is passed on exactly as set. When the bean goes through BeanToMapUtils.transBean2Map,
 * each non-null property becomes one entry keyed by its name with the first letter upper-cased,
 * such as CustomerNo or InsureCertNo, and unset properties are left out.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 微信小程序支付下单请求
 */
public class GatewayMiniProgramTradeRequest extends BaseRequest {

	/**
	 * Declaration order here does not shape the request: transBean2Map fills a sorted map, so
	 * under natural ordering the keys come out by name, e.g. CarLicense before CustomerId before
	 * CustomerNo.
	 */
	private String customerNo; // 客户号
	private String goodNo; // 产品编号
	private String customerSeq; // 客户方流水
	/**
	 * Held as text, so no scale or range is enforced here; a value such as "0.01" reaches the map
	 * unchanged unless its key is one that transBean2Map URL-encodes.
	 */
	private String orderAmount; // 订单金额
	private String productName; // 商品名称
	private String notifyUrl; // 异步通知地址
	private String carLicense; // 车牌号
	private String insureName; // 投保人姓名
	private String insureCertType; // 投保人证件类型
	private String insureCertNo; // 投保人证件号
	private String insureMobile; // 投保人手机号
	private String insureMail; // 投保人邮箱
	private String insureAddress; // 投保人地址
	private String usePurpose; // 用途
	private String sourceType; // 来源类型
	private String customerId; // 客户编号
	/**
	 * Entry and exit times are free-form strings; any format, or any ordering rule between inTime
	 * and outTime, is left to the caller.
	 */
	private String inTime; // 入场时间
	private String outTime; // 出场时间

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

	public String getCustomerSeq() {
		return customerSeq;
	}

	public void setCustomerSeq(String customerSeq) {
		this.customerSeq = customerSeq;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public String getCarLicense() {
		return carLicense;
	}

	public void setCarLicense(String carLicense) {
		this.carLicense = carLicense;
	}

	public String getInsureName() {
		return insureName;
	}

	public void setInsureName(String insureName) {
		this.insureName = insureName;
	}

	public String getInsureCertType() {
		return insureCertType;
	}

	public void setInsureCertType(String insureCertType) {
		this.insureCertType = insureCertType;
	}

	public String getInsureCertNo() {
		return insureCertNo;
	}

	public void setInsureCertNo(String insureCertNo) {
		this.insureCertNo = insureCertNo;
	}

	public String getInsureMobile() {
		return insureMobile;
	}

	public void setInsureMobile(String insureMobile) {
		this.insureMobile = insureMobile;
	}

	public String getInsureMail() {
		return insureMail;
	}

	public void setInsureMail(String insureMail) {
		this.insureMail = insureMail;
	}

	public String getInsureAddress() {
		return insureAddress;
	}

	public void setInsureAddress(String insureAddress) {
		this.insureAddress = insureAddress;
	}

	public String getUsePurpose() {
		return usePurpose;
	}

	public void setUsePurpose(String usePurpose) {
		this.usePurpose = usePurpose;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getInTime() {
		return inTime;
	}

	public void setInTime(String inTime) {
		this.inTime = inTime;
	}

	public String getOutTime() {
		return outTime;
	}

	public void setOutTime(String outTime) {
		this.outTime = outTime;
	}

}
