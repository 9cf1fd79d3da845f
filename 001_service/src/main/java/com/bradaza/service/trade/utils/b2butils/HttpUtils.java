/*
 * Posts a signed B2B payload as JSON through the shared POST helper. It returns that helper's
 * reply text, or null when the helper reports a failure.
 */
package com.bradaza.service.trade.utils.b2butils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.bradaza.service.trade.VbaoChargeSystemHandler;

/**
 * B2B接口的HTTP请求
 */
public class HttpUtils {

	/**
	 * 以JSON {"customerNo":…,"sign":…,"data":…} POST请求，返回应答内容；失败时返回null
	 */
	public String httpjson(String url, String data, String sign, String customerNo) {
		// A LinkedHashMap keeps insertion order, so the JSON keys come out as customerNo, sign,
		// data.
		Map<String, String> body = new LinkedHashMap<String, String>();
		body.put("customerNo", customerNo);
		body.put("sign", sign);
		body.put("data", data);
		return VbaoChargeSystemHandler.post(url, JSON.toJSONString(body), "UTF-8", "application/json;charset=UTF-8");
	}
}
