/*
 * Reuses SignUtil.getStrMD and lowercases its hex digest, so B2B signatures are always lowercase.
 */
package com.bradaza.service.trade.utils.b2butils;

import com.bradaza.service.trade.utils.SignUtil;

/**
 * B2B签名用的MD5
 */
public class Md5Util {

	/**
	 * MD5，32位小写十六进制
	 */
	public static String md5(String str, String charset) {
		return SignUtil.getStrMD(str, charset).toLowerCase();
	}
}
