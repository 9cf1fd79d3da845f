/*
 * Turns a request bean into a sorted String map: transBean2Map walks the bean's readable
 * properties, skips nulls, capitalises each name into a key and, when encode is true, URL-encodes
 * the values of keys that PlatformDecodeParamsEnum recognises. List-valued properties are
 * flattened by joinOrderInfos into one caret- and bar-delimited string.
 */
package com.bradaza.service.trade.utils;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import com.bradaza.service.trade.enums.PlatformDecodeParamsEnum;
import com.bradaza.service.trade.utils.yd.MapConverter;

/**
 * 请求对象转成报文字段Map
 */
public class BeanToMapUtils {

	private static final char DELIMITER_1 = '^';
	private static final char DELIMITER_2 = '|';

	/**
	 * 每个有get方法的属性一项，键为首字母大写的属性名，空值不放入；
	 * List属性(批量明细)拼成一项；encode为true时平台需解码的字段按charset做URL编码
	 *
	 * @param map 要填充的Map，为null时新建
	 */
	public static SortedMap<String, String> transBean2Map(Object bean, SortedMap<String, String> map, String charset,
			boolean encode) throws UnsupportedEncodingException {
		if (map == null) {
			map = new TreeMap<String, String>();
		}
		try {
			// Passing Object.class as the stop class leaves out getClass, so no Class entry
			// appears.
			for (PropertyDescriptor property : Introspector.getBeanInfo(bean.getClass(), Object.class)
					.getPropertyDescriptors()) {
				Method getter = property.getReadMethod();
				Object value = getter == null ? null : getter.invoke(bean);
				// Only null is skipped; an empty string is kept, so setOrderNo("") still gives an
				// OrderNo entry with empty text.
				if (value == null) {
					continue;
				}
				String key = MapConverter.firstToUpperCase(property.getName());
				String text = value instanceof List ? joinOrderInfos((List<?>) value) : value.toString();
				if (encode && PlatformDecodeParamsEnum.toEnum(key) != null) {
					// URLEncoder turns a space into + and other non-ASCII text into %XX bytes of
					// charset; in UTF-8, "保险 代扣" becomes %E4%BF%9D%E9%99%A9+%E4%BB%A3%E6%89%A3.
					text = URLEncoder.encode(text, charset);
				}
				map.put(key, text);
			}
		} catch (IntrospectionException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return map;
	}

	/**
	 * 明细按字段声明顺序以^拼接，每条明细后接|
	 */
	private static String joinOrderInfos(List<?> orderInfos) throws IllegalAccessException {
		StringBuilder sf = new StringBuilder();
		for (Object detail : orderInfos) {
			String delimiter = "";
			for (Field field : detail.getClass().getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				// Lets private fields be read directly, so detail classes need no getters for this
				// path.
				field.setAccessible(true);
				Object value = field.get(detail);
				// A null field becomes an empty slot, so every line of one detail class has the
				// same number of carets.
				sf.append(delimiter).append(value == null ? "" : value);
				delimiter = String.valueOf(DELIMITER_1);
			}
			sf.append(DELIMITER_2);
		}
		return sf.toString();
	}
}
