/*
 * Checks the signature on a synchronous XML reply. verifySignature parses the reply into a sorted
 * map, and getSignContent joins the signable entries as key=value pairs separated by &. The
 * password is then appended, and getStrMD hashes the text with MD5 through getMD and byteToStr,
 * producing uppercase hex that must equal the reply's Sign value. The only state is the fixed list
 * of excluded keys.
 */
package com.bradaza.service.trade.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.dom4j.DocumentException;

/* 同步返回校验签名验证 */
public class VerifySignatureUtils {
	
	/**
	 * Lists the keys left out of the signed text. Sign itself must be excluded, or the hash would
	 * have to cover its own value.
	 */
	private static final List<String> not_sign_attrs = new ArrayList<>();
	static {
		not_sign_attrs.add("Sign");
		not_sign_attrs.add("SignType");
		not_sign_attrs.add("BatchBankCode");
		not_sign_attrs.add("ResultCode");
		not_sign_attrs.add("ErrCode");
		not_sign_attrs.add("Description");
	}
	
	/**
	 * 验证签名
	 * 
	 */
	public boolean verifySignature(String returnOriDKPayxml, String password,String InputCharset) {
		String mySign = "";
		SortedMap<String, String> value = new TreeMap<String, String>();
		try {
			// If parsing throws, value stays as the empty map, so no Sign is found and the method
			// returns false.
			value = XmlUtils.parseXML2(returnOriDKPayxml, null, value, true);
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		// Example: the entries Amount=10 and OrderNo=A1 with password k give the text
		// Amount=10&OrderNo=A1k, with no separator before the password.
		mySign = getStrMD(getSignContent(value) + password, InputCharset);
		if (null != value && "F".equals(value.get("ResultCode"))) {
			// 处理失败的返回不校验签名
			return true;
		} else {
			if (null != mySign && mySign.length() > 0 && null != value && null != value.get("Sign") && value.get("Sign").length() > 0) {
				// This is plain equals, so the comparison is case-sensitive and depends on the
				// reply carrying uppercase hex.
				if (mySign.equals(value.get("Sign"))) {
					return true;
				}
			}
		}
		return false;
	}
	
	String getStrMD(String str, String InputCharset) {
		if (str == null) {
			return null;
		}
		byte[] inByte = null;
		try {
			// An unknown charset name leaves inByte null, which passes through as a null digest
			// and leads to a false verification.
			inByte = str.getBytes(InputCharset);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		byte[] outByte = getMD(inByte);
		return byteToStr(outByte);
	}
	
	private byte[] getMD(byte[] inByte) {
		if (inByte == null) {
			return null;
		}

		//计算MD5摘要
		byte[] hash = null;
		try {
			MessageDigest tMessageDigest = MessageDigest.getInstance("MD5");
			tMessageDigest.update(inByte);
			hash = tMessageDigest.digest();
		} catch (NoSuchAlgorithmException ex) {
			ex.printStackTrace();
		}
		return hash;
	}

	String byteToStr(byte[] b) {
		if (b == null) {
			return null;
		}
		int n, v;
		String hs = "";
		for (n = 0; n < b.length; n++) {
			// Masking turns the signed byte into a value from 0 to 255, and the zero pad keeps two
			// digits per byte, so byte 10 becomes 0A and -1 becomes FF.
			v = b[n] & 255;
			if (v < 16) {
				hs += "0";
			}
			hs += Integer.toString(v, 16).toUpperCase();
		}
		return hs;
	}
	
	String getSignContent(SortedMap<String, ?> receiveData) {

		try {
			List<String> keys = getSortKey(receiveData);
			StringBuffer signContent = new StringBuffer("");
			String key = "";
			// Keys arrive in the map's sorted order. Entries are skipped when the value is not a
			// String, is empty, equals the text null, or belongs to an excluded key.
			check: for (Iterator<String> i = keys.iterator(); i.hasNext();) {
				key = i.next();
				Object obj = receiveData.get(key);
				if (!(obj instanceof String)) {
					continue check;
				}
				String content = (String) obj;
				if (content == null || content.length() <= 0) {
					continue check;
				}

				if (not_sign_attrs.contains(key)) {
					continue check;
				}
				
				if (content.equals("null")) {
					continue check;
				}
				if ("".equals(content)) {
					continue check;
				}
				
				if (signContent != null && signContent.length() > 0) {
					signContent.append("&");
				}
				if (content != null && content.trim().length() > 0) {
					signContent.append(key).append("=").append(content);
				}
			}
			return signContent.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";

	}
	
	private List<String> getSortKey(SortedMap<String, ?> receiveData) {
		List<String> attrs = new ArrayList<String>();
		for (String key : receiveData.keySet()) {
			attrs.add(key);
		}
		Arrays.sort(attrs.toArray(new Object[] {}));
		return attrs;
	}


}
