/*
 * Holds the four String fields of a signing or cancellation status query, with plain getters and
 * setters; a field left null is dropped when transBean2Map turns the bean into request entries,
 * while an empty string is kept.
 */
package com.bradaza.service.trade.bean.request;

/**
 * PAP自动代扣签约/解约查询请求
 */
public class GatewaySigningQueryRequest extends BaseRequest {

	private String customerNo; // 客户号
	private String goodNo; // 产品编号
	private String planId; // 计划编号
	private String customerSeq; // 客户方流水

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

}
