/*
 * Common fields inherited by every request bean: version, charset, sign type and sign. A subclass
 * instance is what creatRequestXml maps into the signed XML.
 */
package com.bradaza.service.trade.bean.request;

import java.io.Serializable;

/**
 * 请求报文公共字段，所有请求对象的父类
 */
public class BaseRequest implements Serializable {

	/**
	 * Fixed at 1, so serialized forms stay compatible only while the field set is compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String version; // 协议版本
	/**
	 * Defaults to UTF-8 when not set. creatRequestXml takes its charset as a separate argument, so
	 * this field and that argument can differ.
	 */
	private String inputCharset = "UTF-8"; // 字符集
	private String signType; // 签名方式
	private String sign; // 签名

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getInputCharset() {
		return inputCharset;
	}

	public void setInputCharset(String inputCharset) {
		this.inputCharset = inputCharset;
	}

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

}
