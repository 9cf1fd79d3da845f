/*
 * Bean extending BaseRequest with the customer number and date string for a reconciliation query;
 * nothing checks the format, and unset fields stay null.
 */
package com.bradaza.service.trade.bean.request;

/**
 * 对账查询
 */
public class FundCheckMiddleRequest extends BaseRequest {

    /*客户号	是	客户唯一对应的一个号*/
    private String customerNo;
    /*交易日期	是	YYYYMMDD*/
    private String payDate;



    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getPayDate() {
        return payDate;
    }

    /**
     * The parameter is named tradeDate but it fills payDate, so bean tools still see the property
     * as payDate.
     */
    public void setPayDate(String tradeDate) {
        this.payDate = tradeDate;
    }
}
