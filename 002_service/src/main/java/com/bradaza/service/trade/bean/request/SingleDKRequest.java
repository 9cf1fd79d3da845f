/*
 * Wide bean extending BaseRequest for one order, with the same fields, empty-string defaults and
 * accessors as SingleDFRequest. The two classes share no code beyond BaseRequest, so a field added
 * or renamed in one is not reflected in the other, and an instance of one cannot be passed where
 * the other is expected. On a fresh instance every getter returns "" except getChannelNo() and
 * getPayType(), which return null. No setter checks, trims or cross-validates its argument.
 */
package com.bradaza.service.trade.bean.request;

public class SingleDKRequest extends BaseRequest {

    /**
     * Customer and product identifiers default to "" and are stored as given; nothing checks that
     * they are non-empty.
     */
    private String customerNo = "";
    private String productNo = "";
    private String goodNo = ""; // 分账商品号
    /**
     * The act fields describe an account separate from the bankCard fields. None of them is
     * required by this class, whatever the note says about gate_way.
     */
    private String actName = ""; // 银行账号姓名 分账账户信息 ,gate_way时必输

    private String actId = "";

    private String actLineCode = ""; // 银行联行号

    private String orderNo = "";
    /**
     * orderAmount is a string, so "0.5" and "0.50" stay distinct, and a value such as "abc" is
     * stored without complaint.
     */
    private String orderAmount = "";
    private String accType = "";
    private String bankCardType = "";
    private String bankCode = "";
    /**
     * bankCardNo, bankCardName, certId and mobile are kept exactly as entered, including spaces,
     * with no length or format check.
     */
    private String bankCardNo = "";
    private String bankCardName = "";
    private String certType = "";
    private String certId = "";
    private String mobile = "";
    /**
     * Card expiry and CVV2 are plain strings with empty defaults and no format check.
     */
    private String creditValid = ""; // 信用卡有效期
    private String creditCvv2 = ""; // 信用卡cvv2
    /**
     * The branch location works as a set of three strings. Setting one leaves the other two
     * unchanged, so a partly filled location is possible.
     */
    private String bankProvince = ""; // 银行联号 provice city lineCode
    private String bankCity = "";
    private String bankLineCode = "";

    private String bankName = ""; // 银行名称
    private String productName = "";
    /**
     * protocolNo is independent of the card fields; this bean does not confirm that they refer to
     * the same card.
     */
    private String protocolNo = ""; // 协议号（绑卡返回成功后得到）
    private String productDesc = ""; // 代收商品的描述信息
    private String notifyUrl = ""; // 支付回调地址
    /**
     * ext1, ext2 and branch1 to branch3 are opaque strings with no meaning assigned in this class.
     */
    private String ext1 = "";
    private String ext2 = "";

    private String branch1 = "";
    private String branch2 = "";
    private String branch3 = "";

    /**
     * salesChannel and custProductCode are the last fields with "" defaults; the two below start
     * null.
     */
    private String salesChannel = "";
    private String custProductCode = "";
    /**
     * Without an initializer, channelNo and payType are null on a new instance, so a comparison
     * with "" finds them unequal.
     */
    private String channelNo;
    private String payType;

    public String getCustomerNo() {
        return customerNo;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getGoodNo() {
        return goodNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getAccType() {
        return accType;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankCardName() {
        return bankCardName;
    }

    public String getBankProvince() {
        return bankProvince;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankLineCode() {
        return bankLineCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getProtocolNo() {
        return protocolNo;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertId() {
        return certId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreditValid() {
        return creditValid;
    }

    public String getCreditCvv2() {
        return creditCvv2;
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

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Replaces the "" default with the given value, null included, and a later getOrderAmount()
     * then returns that null.
     */
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    public void setBankProvince(String bankProvince) {
        this.bankProvince = bankProvince;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public void setBankLineCode(String bankLineCode) {
        this.bankLineCode = bankLineCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setProtocolNo(String protocolNo) {
        this.protocolNo = protocolNo;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCreditValid(String creditValid) {
        this.creditValid = creditValid;
    }

    public void setCreditCvv2(String creditCvv2) {
        this.creditCvv2 = creditCvv2;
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

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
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

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Like channelNo, payType has no default, so within this class only this setter makes it
     * non-null.
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

}
