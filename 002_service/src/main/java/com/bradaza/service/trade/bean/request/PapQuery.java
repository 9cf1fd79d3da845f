/*
 * Standalone bean, not a BaseRequest subclass, holding a customer number, sign, caller sequence
 * and product number. The fields are package-private with capitalized names, so code in the same
 * package can read or write them directly without the accessors.
 */
package com.bradaza.service.trade.bean.request;

public class PapQuery {
	String CustomerNo;
	String Sign;
	String CustomerSeq;
	String GoodNo;
	public String getCustomerNo() {
		return CustomerNo;
	}
	public void setCustomerNo(String customerNo) {
		CustomerNo = customerNo;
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
	public String getGoodNo() {
		return GoodNo;
	}
	public void setGoodNo(String goodNo) {
		GoodNo = goodNo;
	}
	
}
