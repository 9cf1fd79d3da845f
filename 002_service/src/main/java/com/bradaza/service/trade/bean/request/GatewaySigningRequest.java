/*
 * Bean extending BaseRequest with the fields for a signing request: customer, product, plan id,
 * caller sequence, user serial, displayed contract account and notify URL. The required-field and
 * length notes are documentation only, since nothing here checks them, and every field is null
 * until set.
 */
package com.bradaza.service.trade.bean.request;

/**
 * PAP自动代扣签约请求
 */
public class GatewaySigningRequest extends BaseRequest {
	private String customerNo;// 客户号 8 客户唯一对应的一个号
	private String goodNo;//产品编号 3 Char[3]，商户的产品编号， 001 预留字段
	private String planId;//计划编号 17     -- PAP支付自己的计划Id 
	private String customerSeq;//客户方流水 20 注意：不能重复
	private String customerSerial; // 用户编号 45 非空，必输。
	/**
	 * This field name starts with a capital letter, unlike its neighbours. A serializer that reads
	 * fields sees ContractDisplayAccount, while the getter and setter expose the property as
	 * contractDisplayAccount.
	 */
	private String ContractDisplayAccount;//合同展示账户 50 非空，必输。
	private String notifyUrl; //异步通知 45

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

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getCustomerSeq() {
		return customerSeq;
	}

	public void setCustomerSeq(String customerSeq) {
		this.customerSeq = customerSeq;
	}

	public String getCustomerSerial() {
		return customerSerial;
	}

	public void setCustomerSerial(String customerSerial) {
		this.customerSerial = customerSerial;
	}

	public String getContractDisplayAccount() {
		return ContractDisplayAccount;
	}

	public void setContractDisplayAccount(String contractDisplayAccount) {
		ContractDisplayAccount = contractDisplayAccount;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

}
