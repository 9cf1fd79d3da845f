/*
 * Standalone bean, not a BaseRequest subclass, holding string fields for a pay request that names
 * a contract id: customer and product numbers, product name, sign, caller sequence, amount and
 * notify URL. The fields are package-private with capitalized names, so code in the same package
 * can set them without the setters.
 */
package com.bradaza.service.trade.bean.request;

public class RequestPapPay {
	String CustomerNo;
	String GoodNo;
	String ProductName;
	String Sign;
	String CustomerSeq;
	/**
	 * The amount is a String, so nothing here parses it or rejects negative values, extra decimal
	 * places or non-numeric text.
	 */
	String TradeAmount;
	String NotifyUrl;
	String ContractId;
	public String getCustomerNo() {
		return CustomerNo;
	}
	public void setCustomerNo(String customerNo) {
		CustomerNo = customerNo;
	}
	public String getGoodNo() {
		return GoodNo;
	}
	public void setGoodNo(String goodNo) {
		GoodNo = goodNo;
	}
	public String getProductName() {
		return ProductName;
	}
	public void setProductName(String productName) {
		ProductName = productName;
	}
	public String getSign() {
		return Sign;
	}
	public void setSign(String sign) {
		Sign = sign;
	}
	public String getCustomerSeq() {
		return CustomerSeq;
	}
	public void setCustomerSeq(String customerSeq) {
		CustomerSeq = customerSeq;
	}
	public String getTradeAmount() {
		return TradeAmount;
	}
	public void setTradeAmount(String tradeAmount) {
		TradeAmount = tradeAmount;
	}
	public String getNotifyUrl() {
		return NotifyUrl;
	}
	public void setNotifyUrl(String notifyUrl) {
		NotifyUrl = notifyUrl;
	}
	public String getContractId() {
		return ContractId;
	}
	public void setContractId(String contractId) {
		ContractId = contractId;
	}

	
}
