/*
 * Pairs each field code string with a Chinese label, and looks up constants by exact code.
 */
package com.bradaza.service.trade.enums;

public enum PlatformDecodeParamsEnum {
	BANKCARDNAME("BankCardName","开户姓名"),
	BANKNAME("BankName","开户行名称"),
    ACTName("ActName","企业账户"),
	PRODUCTNAME("ProductName","银行摘要"),
	PRODUCTDESC("ProductDesc","描述信息"),
	DESCRIPTION("Description","返回报文错误信息描述"),
	SMSTEXT("SmsText","短信内容"),
	EXT1("Ext1","备注1"),
	EXT2("Ext2","备注2"),
	BRANCH1("Branch1","分支机构1"),
	BRANCH2("Branch2","分支机构2"),
	BRANCH3("Branch3","分支机构3"),
	SALESCHANNEL("SalesChannel","销售渠道"),
	CUSTPRODUCTCODE("CustProductCode","商户产品编码");
	
	private String code;
	private String desc;
	
	private PlatformDecodeParamsEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}
	
	/**
	 * 字符串转换成枚举类型
	 * @param code
	 * @return
	 */
	public static PlatformDecodeParamsEnum toEnum(String code){
		// Scans values() in declaration order and returns the first constant whose code equals the
		// argument, so toEnum("Ext1") gives EXT1. Matching is case-sensitive, so "ext1" falls
		// through and returns null.
		for (PlatformDecodeParamsEnum category : PlatformDecodeParamsEnum.values()) {
			if (category.getCode().equals(code)) {
				return category;
			}
		}
		return null;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Enum constants are shared, so a new code here changes what toEnum matches for every caller.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}


}
