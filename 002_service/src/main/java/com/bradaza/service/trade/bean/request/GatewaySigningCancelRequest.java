/*
 * Bean extending BaseRequest carrying the fields for a cancellation: customer number, product
 * number, plan id, a caller sequence and a reason. The length limits and the non-empty and
 * no-repeat rules in the field notes are not enforced here. The setters store any string, null
 * included, and every field is null until set.
 */
package com.bradaza.service.trade.bean.request;

/**
 * PAP自动代扣解约请求
 */
public class GatewaySigningCancelRequest extends BaseRequest {
	private String customerNo;// 客户号 8 客户唯一对应的一个号
	private String goodNo;//产品编号 3 Char[3]，商户的产品编号， 001 预留字段
	private String planId;//计划编号 17     -- PAP支付自己的计划Id 
	private String customerSeq;//客户方流水 20 注意：不能重复
	private String signCancelReason; // 解约原因 255 非空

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

	public String getSignCancelReason() {
		return signCancelReason;
	}

	public void setSignCancelReason(String signCancelReason) {
		this.signCancelReason = signCancelReason;
	}

}
