/*
 * encode and decode are inverses: decode URL-decodes text containing %, strips the outer Base64,
 * splits off the 40-character digest, decodes the rest and returns it only if its SHA-1 matches.
 * For "abc" in UTF-8 the body is the 40-character digest plus "YWJj", 44 characters, so encode
 * returns 60.
 */
package com.bradaza.service.trade.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 报文信封：原文的SHA-1摘要(40位十六进制)加上原文的Base64，整体再做一次Base64
 */
public class Base64 {

	private static final int DIGEST_LENGTH = 40;

	/**
	 * 编码
	 */
	public static String encode(String text, String charset) throws UnsupportedEncodingException {
		byte[] b = text.getBytes(charset);
		String body = sha1(b) + java.util.Base64.getEncoder().encodeToString(b);
		return java.util.Base64.getEncoder().encodeToString(body.getBytes(charset));
	}

	/**
	 * 解码，摘要不符时返回null
	 */
	public static String decode(String text, String charset) throws UnsupportedEncodingException {
		// 经过URL编码的密文(如结尾的%3D)先做URL解码
		if (text.indexOf('%') >= 0) {
			text = URLDecoder.decode(text, charset);
		}
		String body = new String(java.util.Base64.getDecoder().decode(text), charset);
		// A body shorter than the digest cannot hold one, so null is returned before substring
		// could throw.
		if (body.length() < DIGEST_LENGTH) {
			return null;
		}
		byte[] b = java.util.Base64.getDecoder().decode(body.substring(DIGEST_LENGTH));
		// Compared without regard to case, so a lower-case digest is accepted as well as an
		// upper-case one.
		if (!sha1(b).equalsIgnoreCase(body.substring(0, DIGEST_LENGTH))) {
			return null;
		}
		return new String(b, charset);
	}

	private static String sha1(byte[] b) {
		try {
			return new VerifySignatureUtils().byteToStr(MessageDigest.getInstance("SHA-1").digest(b));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
