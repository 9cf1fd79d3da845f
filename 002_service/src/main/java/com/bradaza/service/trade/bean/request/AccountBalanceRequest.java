/*
 * Carries the customer number and account for a balance query, on top of the common request
 * fields.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 账户余额查询请求
 */
public class AccountBalanceRequest extends BaseRequest {

	private String customerNo; // 客户号
	private String account; // 账户

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

}
