/*
 * Reads reply XML in two shapes and writes request XML from a sorted map, all through dom4j.
 * parseXML2 flattens leaves at any depth into one map, String2MapObject keeps the nesting and
 * repeated siblings, and converter emits one element per map entry inside TRequest, optionally
 * wrapped by Base64.encode.
 */
package com.bradaza.service.trade.utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * XML报文的解析与生成
 */
public class XmlUtils {

	/**
	 * 把报文中每个叶子节点的名称和内容放进map；parse为true时解析xml并从根节点开始
	 */
	public static SortedMap<String, String> parseXML2(String xml, Element element, SortedMap<String, String> map,
			boolean parse) throws DocumentException {
		// When parse is false, xml is ignored and element must already be set; map must be
		// non-null in both cases.
		if (parse) {
			element = DocumentHelper.parseText(xml).getRootElement();
		}
		for (Element child : element.elements()) {
			if (child.elements().isEmpty()) {
				// Leaves are keyed by name alone, so a later leaf with the same name, such as
				// OrderNo in a second record, overwrites the first.
				map.put(child.getName(), child.getText());
			} else {
				parseXML2(xml, child, map, false);
			}
		}
		return map;
	}

	/**
	 * 根节点的子节点转成Map：叶子节点为文本，有子节点的为HashMap，同名的兄弟节点合成ArrayList
	 */
	public static Map<String, Object> String2MapObject(String xml) throws DocumentException {
		return elementToMap(DocumentHelper.parseText(xml).getRootElement());
	}

	@SuppressWarnings("unchecked")
	private static HashMap<String, Object> elementToMap(Element element) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		for (Element child : element.elements()) {
			Object value = child.elements().isEmpty() ? child.getText() : elementToMap(child);
			// Two OneOrder siblings give a list of two maps under OneOrder, in document order,
			// while a single child stays a plain value.
			if (element.elements(child.getName()).size() > 1) {
				if (!map.containsKey(child.getName())) {
					map.put(child.getName(), new ArrayList<Object>());
				}
				((List<Object>) map.get(child.getName())).add(value);
			} else {
				map.put(child.getName(), value);
			}
		}
		return map;
	}

	/**
	 * 按键的顺序生成TRequest报文，encode为true时返回Base64密文
	 */
	public static String converter(SortedMap<String, String> map, String charset, boolean encode)
			throws UnsupportedEncodingException {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"" + charset + "\"?><TRequest>");
		for (Map.Entry<String, String> entry : map.entrySet()) {
			// & is replaced first so the & of &lt; and &gt; is not escaped again; keys go out
			// unescaped, and a null value makes replace throw NullPointerException.
			String value = entry.getValue().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
			xml.append('<').append(entry.getKey()).append('>').append(value)
					.append("</").append(entry.getKey()).append('>');
		}
		xml.append("</TRequest>");
		return encode ? Base64.encode(xml.toString(), charset) : xml.toString();
	}
}
