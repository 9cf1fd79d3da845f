/*
 * Maps trade codes, the strings that name each request type, to enum constants that carry a
 * Chinese description, and toEnum resolves a code back to its constant. Every code is distinct,
 * but some descriptions repeat, so only the code identifies a constant. Getters expose both
 * values, and setters rewrite them on the shared constants.
 */
package com.bradaza.service.trade.utils;

public enum TradeCodeEnum {
	SINGLE_DK("1001","单笔代扣"), //单笔代扣交易报文对象
	SINGLE_DF("1101","单笔代付"), //单笔代付交易报文对象
	SINGLE_QUERY("1002","单笔代收代付查询"), //单笔代收代付查询请求报文对象
	BATCH_DK("2001","批量代扣"), //批量代扣交易报文对象
	BATCH_DF("2101","批量代付"), //批量代付交易报文对象
	BATCH_QUERY("2002","批量代扣代付查询"), //批量代扣代付查询请求报文对象
	BATCH_QUERY_DETAIL("2003","批量代收代付明细查询"), //批量代收代付查询结果明细请求报文对象
	SINGLE_AUTHENTICATION("4001","单独鉴权"), //单独鉴权业务请求报文对象
	GATE_WAY_PAY("5001","网银支付"), //网银支付请求报文对象
	GATE_WAY_PAY_QUERY("5002","网银支付查询"), //网银支付查询请求报文对象
	GATE_WAY_PAY_REFUND("5301","网银退款"), //网银退款请求报文对象
	GATE_WAY_PAY_REFUND_QUERY("5302","网银退款查询"), //网银退款查询请求报文对象
	MOBILE_PAY("5003","手机支付"), //手机支付请求报文对象
	/**
	 * The five-digit code extends the gateway query code 5002. Even so, toEnum("5002") still
	 * returns GATE_WAY_PAY_QUERY, because matching compares whole strings.
	 */
	MOBILE_PAY_QUERY("50021","手机支付查询"), //手机支付查询请求报文对象
	MOBILE_PAY_REFUND("53011","手机退款"), //手机退款请求报文对象
	MOBILE_PAY_REFUND_QUERY("53021","手机退款查询"), //手机退款查询请求报文对象
	COMBINED_DK("1003","组合支付中代收"), //组合支付中代收请求报文对象
	COMBINED_AUTHENTICATION("4003","组合支付中鉴权"), //组合支付中鉴权请求报文对象
	COMBINED("7001","组合支付"),//组合支付请求报文对象
	CHECK("3001","对账接口"), //对账接口请求报文对象
	/**
	 * Shares its description with CHECK, so only the code 30011 tells the two apart.
	 */
	GATEWAY_CHECK("30011","对账接口"), //网关对账接口请求报文对象
	NCL_CHECK("30012","新华对账接口"), //新华对账接口请求报文对象
	ACCOUNT_CHECK("30013","资金中间对账接口"), //资金中间对账接口请求报文对象
	QRCODE_PAY("8001","扫码支付"), //扫码支付请求报文对象
	QRCODE_PAY_QUERY("8002","扫码支付查询"), //扫码支付查询请求报文对象
	QRCODE_PAY_REFUND("8301","扫码支付退款"), //扫码支付退款请求报文对象
	QRCODE_PAY_REFUND_QUERY("8302","扫码支付退款查询"), //扫码支付退款查询请求报文对象
	APP_PAY_REQUEST_NOTIFY("8401","APP支付交易同步"), //APP支付交易同步请求报文对象
	WAP_PAY("8501","WAP支付"), //WAP支付请求报文对象
	WAP_PAY_QUERY("8502","WAP支付查询"), //WAP支付查询请求报文对象
	WAP_REFUND("8601","WAP退款"), //WAP退款请求报文对象
	WAP_REFUND_QUERY("8602","WAP退款查询"), //WAP退款查询请求报文对象
	WAP_CASHIER("5601","WAP收银台支付"), //WAP收银台交易请求报文对象
	PC_CASHIER("5501","PC收银台支付"), //PC收银台交易请求报文对象
	CASHIER_PAY_QUERY("5502","收银台支付查询"), //收银台支付查询请求报文对象
	PUBLICNO_PAY("8003","公众号支付"), //公众号支付请求报文对象
	VERIFY_CODE_PAY("70011","微保快捷获取短信验证码"), //短信验证码请求报文对象
	COMBINED_PAY_QUERY("70012","微保快捷查询"), //组合支付快捷支付查询请求报文对象
	ONEQRCOCE_PAY("8801","一码付获取二维码"),	//一码付获取二维码
	ONEQRCOCE_PAY_QUERY("8802","一码付支付结果查询"),	//一码付支付结果查询
	ONEQRCODE_INVALID("8803","一码付二维码失效"), //一码付二维码失效
	OWNERSHIP_QUERY("71001","银行卡归属地查询"),	//银行卡归属地查询
	QUICK_PRE_BINDCARD("41001","快捷支付-预绑卡"),	//快捷支付-预绑卡
	QUICK_CONFIRM_BINDCARD("41002","快捷支付-确认绑卡"),	// 快捷支付确认绑卡
	QUICK_PRE_PAYMENT("41003","快捷支付-预支付"),	// 快捷支付-预支付
	QUICK_CONFIRM_PAYMENT("41004","快捷支付-确认支付"),	// 快捷支付-确认支付
	QUICK_QUERY_PAYMENT("41007","快捷支付-交易状态查询"),	// 快捷支付-交易状态查询
	/**
	 * Has the same description as QUICK_PRE_PAYMENT; the two differ only by code, 41008 against
	 * 41003.
	 */
	QUICK_PRE_PAYMENT_CJ("41008","快捷支付-预支付"),	// 快捷支付-预支付
	QUICK_CONFIRM_PAYMENT_CJ("41009","快捷支付-确认支付"),	// 快捷支付-确认支付
	QUICK_QUERY_PAYMENT_CJ("41010","快捷支付-交易查询"),	// 快捷支付-交易查询
	DF_REFUND_QUERY("2301","代付退票查询"),	// 代付退票查询
	GATEWAY_COLOSE("8005","扫码订单关闭"),//扫码订单关闭
	GATEWAY_SIGNING("8006","微信签约代扣——签约"),		//微信签约代扣——签约
	GATEWAY_SIGNING_CANCEL("8007","微信签约代扣——解约"),		//微信签约代扣——解约
	GATEWAY_SIGNING_QUERY("8008","微信签约代扣——签约/解约查询"), //微信签约代扣——签约/解约查询 
	GATEWAY_MINIPROTRAM_TRADE("8009","微信小程序支付"),
	ACCOUNT_BALANCE_QUERY("70001","账户余额查询");
	/**
	 * This is the value toEnum compares. The constructor sets it, and it stays unchanged unless
	 * setCode rewrites it.
	 */
	private String code;
	private String desc;
	
	private TradeCodeEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}
	
	/**
	 * 字符串转换成枚举类型
	 * @param code
	 * @return
	 */
	public static TradeCodeEnum toEnum(String code){
		// A linear scan over all constants using exact, case-sensitive equality, so a padded
		// string such as "8501 " finds nothing.
		for (TradeCodeEnum category : TradeCodeEnum.values()) {
			if (category.getCode().equals(code)) {
				return category;
			}
		}
		// Unknown codes and a null argument both end here, so callers must handle a null result.
		return null;
	}

	public String getCode() {
		return code;
	}

	/**
	 * The new code applies to every later toEnum call, since the constant is shared.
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
