/*
 * Holds the inputs of a B2B direct-pay order as plain strings in a mutable bean. Each field starts
 * null and changes only through its setter. No accessor trims, checks, converts or defaults a
 * value, so the format of the amount, card type or expiry time is whatever the caller stores.
 */
package com.bradaza.service.trade.bean.b2b;

/**
 * B2B直连下单参数
 */
public class BtbOrderPayParams {

	private String orderId; // 商户订单号
	private String goodNo; // 产品编号
	/**
	 * The amount is kept as text, so no rounding or scale is applied here and the string is passed
	 * on as given.
	 */
	private String orderAmount; // 订单金额
	private String productName; // 商品名称
	private String notifyUrl; // 异步通知地址
	private String directPayType; // 直连支付方式
	private String cardType; // 卡类型
	/**
	 * No format is enforced for the expiry time, and a value that is never set stays null.
	 */
	private String expiredTime; // 订单失效时间
	private String redirectUrl; // 前台跳转地址
	private String ext; // 扩展字段

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getGoodNo() {
		return goodNo;
	}

	public void setGoodNo(String goodNo) {
		this.goodNo = goodNo;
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

	public String getDirectPayType() {
		return directPayType;
	}

	public void setDirectPayType(String directPayType) {
		this.directPayType = directPayType;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getExpiredTime() {
		return expiredTime;
	}

	public void setExpiredTime(String expiredTime) {
		this.expiredTime = expiredTime;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

}
