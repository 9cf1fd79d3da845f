/*
 * Carries the header values of a batch request together with a list of BatchDKRequestOrderInfos
 * entries. It mirrors the field set of the other batch request but uses its own entry type. All
 * values are strings; most begin as empty strings, but channelNo and payType begin as null. The
 * class only stores what setters pass in, so totals and counts are whatever the caller wrote,
 * independent of the entry list.
 */
package com.bradaza.service.trade.bean.request;

import java.util.ArrayList;
import java.util.List;

public class BatchDKRequest extends BaseRequest {
	
	/**
	 * 商戶號,一個渠道固定
	 */
	private String customerNo = "";
	/**
	 * 產品號
	 */
	private String productNo = "";
	/**
	 * 商品號
	 */
	private String goodNo = "";
	/**
	 * 批次訂單號
	 */
	private String batchOrderNo = "";
	/**
	 * 總筆數
	 */
	private String totalNum = "";
	/**
	 * 總金額
	 */
	private String totalPrice = "";
	/**
	 * 業務名稱
	 */
	private String actName = "";
	/**
	 * 業務代碼
	 */
	private String actId = "";
	/**
	 * 商戶在存管的賬號
	 */
	private String actLineCode = "";
	/**
	 * 後台通知
	 */
	private String notifyUrl = "";
	/**
	 * 單筆通知URL
	 */
	private String singleNoticeURL = "";
	/**
	 * 商戶4位編號
	 */
	private String branch1 = "";
	/**
	 * 商戶2位編號
	 */
	private String branch2 = "";
	/**
	 * 商戶6位編號
	 */
	private String branch3 = "";
	/**
	 * 渠道號
	 */
	private String channelNo;
	/**
	 * 销售渠道5：第三方2：网站3：IOS4：Android
	 */
	private String salesChannel = "";
	
	/**
	 * Starts as an empty string, so an unset value reads as empty rather than null.
	 */
	private String custProductCode = "";
	/**
	 * No default is given, so this one reads as null until setPayType runs.
	 */
	private String payType;
	/**
	 * 扣款詳細資訊
	 */
	private List<BatchDKRequestOrderInfos> orderInfos = new ArrayList<BatchDKRequestOrderInfos>();
	
	
	public String getCustomerNo() {
		return customerNo;
	}
	public String getProductNo() {
		return productNo;
	}
	public String getGoodNo() {
		return goodNo;
	}
	public String getBatchOrderNo() {
		return batchOrderNo;
	}
	public String getTotalNum() {
		return totalNum;
	}
	/**
	 * Returns the total as text exactly as stored; it is not summed from the entries.
	 */
	public String getTotalPrice() {
		return totalPrice;
	}
	public String getActName() {
		return actName;
	}
	public String getActId() {
		return actId;
	}
	public String getActLineCode() {
		return actLineCode;
	}
	public String getNotifyUrl() {
		return notifyUrl;
	}
	public String getSingleNoticeURL() {
		return singleNoticeURL;
	}
	/**
	 * Hands back the live list, so adding entries to the returned list changes this request. A
	 * fresh request starts with an empty list rather than null.
	 */
	public List<BatchDKRequestOrderInfos> getOrderInfos() {
		return orderInfos;
	}
	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}
	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}
	public void setGoodNo(String goodNo) {
		this.goodNo = goodNo;
	}
	public void setBatchOrderNo(String batchOrderNo) {
		this.batchOrderNo = batchOrderNo;
	}
	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}
	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}
	public void setActName(String actName) {
		this.actName = actName;
	}
	public void setActId(String actId) {
		this.actId = actId;
	}
	public void setActLineCode(String actLineCode) {
		this.actLineCode = actLineCode;
	}
	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}
	public void setSingleNoticeURL(String singleNoticeURL) {
		this.singleNoticeURL = singleNoticeURL;
	}
	/**
	 * Keeps the caller's list by reference, so the request and the caller share one list
	 * afterwards; null is accepted and stored.
	 */
	public void setOrderInfos(List<BatchDKRequestOrderInfos> batchDKRequestOrderInfos) {
		this.orderInfos = batchDKRequestOrderInfos;
	}
	public String getBranch1() {
		return branch1;
	}
	public void setBranch1(String branch1) {
		this.branch1 = branch1;
	}
	public String getBranch2() {
		return branch2;
	}
	public void setBranch2(String branch2) {
		this.branch2 = branch2;
	}
	public String getBranch3() {
		return branch3;
	}
	public void setBranch3(String branch3) {
		this.branch3 = branch3;
	}
	public String getSalesChannel() {
		return salesChannel;
	}
	public void setSalesChannel(String salesChannel) {
		this.salesChannel = salesChannel;
	}
	public String getCustProductCode() {
		return custProductCode;
	}
	public void setCustProductCode(String custProductCode) {
		this.custProductCode = custProductCode;
	}
	/**
	 * Returns null on a new request, unlike most header getters, which return empty strings.
	 */
	public String getChannelNo() {
		return channelNo;
	}
	public void setChannelNo(String channelNo) {
		this.channelNo = channelNo;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	
}
