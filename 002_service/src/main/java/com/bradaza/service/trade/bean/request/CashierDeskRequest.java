/*
 * Carries a cashier-desk payment: merchant and order identity, the amount as text, product
 * details, the two callback URLs, and optional bank, real-name, app and user identifiers. All
 * fields stay null until set and are passed through without checks.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 收银台(PC/WAP)支付请求
 */
public class CashierDeskRequest extends BaseRequest {

	private String customerNo; // 客户号
	private String goodNo; // 产品编号
	private String orderNo; // 订单号
	/**
	 * Held as text, so the amount is sent exactly as given, with no scale or rounding applied
	 * here.
	 */
	private String orderAmount; // 订单金额
	private String productName; // 商品名称
	private String productDesc; // 商品描述
	/**
	 * The front-end return URL is kept apart from the asynchronous notify URL below.
	 */
	private String postBackUrl; // 前台回调地址
	private String notifyUrl; // 异步通知地址
	private String userNo; // 商户用户号
	private String serviceType; // 服务类型
	private String bankCode; // 银行编码
	private String ext1; // 扩展域1
	private String ext2; // 扩展域2
	/**
	 * The tests expect a JSON object here whose name value is URL-encoded in the request's
	 * declared charset, whatever the JVM default is.
	 */
	private String realName; // 实名用户信息
	/**
	 * Under JavaBeans naming, getAPPID and getOPENID yield the property names APPID and OPENID
	 * unchanged, because names beginning with two capitals are not decapitalized.
	 */
	private String APPID; // 微信/支付宝APPID
	private String OPENID; // 微信用户OPENID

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

	public String getPostBackUrl() {
		return postBackUrl;
	}

	public void setPostBackUrl(String postBackUrl) {
		this.postBackUrl = postBackUrl;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getAPPID() {
		return APPID;
	}

	public void setAPPID(String APPID) {
		this.APPID = APPID;
	}

	public String getOPENID() {
		return OPENID;
	}

	public void setOPENID(String OPENID) {
		this.OPENID = OPENID;
	}

}
