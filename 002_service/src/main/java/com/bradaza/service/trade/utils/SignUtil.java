/*
 * Gives request signing the same sign-string and MD5 rules as reply checking by delegating both
 * methods to a fresh VerifySignatureUtils on every call.
 */
package com.bradaza.service.trade.utils;

import java.util.SortedMap;

/**
 * 请求签名，规则与返回报文验签(VerifySignatureUtils)一致
 */
public class SignUtil {

	/**
	 * 按键排序拼接Key=Value，去掉空值和不参与签名的字段
	 */
	public static String getSignString(SortedMap<String, String> map) {
		return new VerifySignatureUtils().getSignContent(map);
	}

	/**
	 * MD5，32位大写十六进制
	 */
	public static String getStrMD(String str, String inputCharset) {
		return new VerifySignatureUtils().getStrMD(str, inputCharset);
	}
}
