/*
 * Converts beans to and from TreeMaps by reflection, and joins maps into key=value strings.
 * getFieldByClass gathers a bean's declared fields up through its superclasses, and the
 * toSortedMap variants call each field's getter. String values become entries; other values are
 * flattened into the same map, so nested beans share one flat key space. toObject reverses this by
 * building nested beans from that same flat map. The toSortedMapUpercase variants wrap values in
 * CDATA sections for callers that embed them in XML.
 */
package com.bradaza.service.trade.utils.yd;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Reflection-based conversion between beans and sorted maps.
 */
public class MapConverter {

	/**
	 * Field name left out of both field lists, so the serialization constant never becomes a map
	 * key or a setter lookup.
	 */
	public static String SERIAL_VERSION_UID = "serialVersionUID";

	/**
	 * Collects field names the same way getFieldByClass collects fields, appending to attrs so the
	 * recursive calls share one list.
	 */
	public static String[] getAttrByClass(Object obj, List<String> attrs) {
		if (null == attrs)
			attrs = new ArrayList<String>();
		Field[] fields = obj.getClass().getDeclaredFields();
		if (fields.length == 0)
			return attrs.toArray(new String[0]);
		for (Field field : fields) {
			/*serial version uid */
			if (!SERIAL_VERSION_UID.equals(field.getName()))
				attrs.add(field.getName());
		}
		/* Collect the fields of the superclass as well. */
		if (null != obj.getClass().getSuperclass()) {
			try {
				// The superclass is reached by creating an instance of it, so each superclass
				// needs an accessible no-arg constructor; on failure the trace is printed and the
				// names gathered so far are returned.
				Object superObj = obj.getClass().getSuperclass().newInstance();
				getAttrByClass(superObj, attrs);
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}

		return attrs.toArray(new String[0]);
	}

	/**
	 * Subclass fields come first, then superclass fields. The climb ends at the first class with
	 * no declared fields of its own, such as Object.
	 */
	public static Field[] getFieldByClass(Object obj, List<Field> attrs) {

		if (null == attrs)
			attrs = new ArrayList<Field>();
		Field[] fields = obj.getClass().getDeclaredFields();
		if (fields.length == 0)
			return attrs.toArray(new Field[0]);
		for (Field field : fields) {
			if (!SERIAL_VERSION_UID.equals(field.getName()))
				attrs.add(field);
		}
		/* Collect the fields of the superclass as well. */
		if (null != obj.getClass().getSuperclass()) {
			try {
				Object superObj = obj.getClass().getSuperclass().newInstance();
				getFieldByClass(superObj, attrs);
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return attrs.toArray(new Field[0]);

	}

	public static SortedMap<String, Object> toSortedMap(Object obj) {

		SortedMap<String, Object> map = new TreeMap<String, Object>();
		Field[] attrs = getFieldByClass(obj, new ArrayList<>());
		for (Field attr : attrs) {
			try {
				// Getter names come from filedToGetMethod, so a field orderNo needs a public
				// getOrderNo(); a missing getter only prints a trace and skips that field.
				Method m = obj.getClass().getMethod(filedToGetMethod(attr.getName()));
				Object source = m.invoke(obj);
				if (attr.getType() != String.class) {
					// Values that are not Strings are flattened into the same map, so a key from a
					// nested bean replaces an outer key of the same name.
					map.putAll(toSortedMap(source));
				} else {
					// Keys carry an upper-cased first letter: field sign is stored under "Sign".
					map.put(firstToUpperCase(attr.getName()), source);
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T> T toObject(SortedMap sorteMap, Class<T> clazz) {
		T obj = null;
		try {
			obj = clazz.newInstance();
			Field[] attrs = getFieldByClass(obj, new ArrayList<Field>());
			for (Field attr : attrs) {
				/*get source */
				Object source = sorteMap.get(firstToUpperCase(attr.getName()));
				/*source is null and attr's type is not String */
				if (null == source && attr.getType() != String.class) {
					// Mirrors the flattening in toSortedMap: a non-String field with no key of its
					// own is built from the same flat map.
					source = toObject(sorteMap, attr.getType());
				}
				Class[] parameterTypes = new Class[1];
				parameterTypes[0] = attr.getType();
				// The setter must take exactly the declared field type, because the lookup matches
				// on that parameter class.
				Method m = obj.getClass().getMethod(filedToSetMethod(attr.getName()), parameterTypes);
				m.invoke(obj, source);
			}
		} catch (InstantiationException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static String firstToUpperCase(String value) {
		// Upper-cases only the first character: "version" gives "Version". An empty string makes
		// substring(0, 1) throw.
		return value.substring(0, 1).toUpperCase() + value.substring(1, value.length());
	}

	public static String filedToGetMethod(String filedName) throws Exception {
		return "get" + firstToUpperCase(filedName);
	}

	public static String filedToSetMethod(String filedName) throws Exception {
		return "set" + firstToUpperCase(filedName);
	}

	public static List<String> getSortKey(SortedMap<String, ?> receiveData) {
		List<String> attrs = new ArrayList<String>();
		for (String key : receiveData.keySet()) {
			attrs.add(key);
		}
		// Keys come out in the SortedMap's own ascending order, because the list is filled by
		// iterating keySet.
		Arrays.sort(attrs.toArray(new Object[0]));
		return attrs;
	}

	/**
	 * Joins entries as key=value in ascending key order, with split only between entries. Values
	 * are cast to String, so a non-String value throws ClassCastException.
	 */
	public static String mapToString(SortedMap<String, Object> paramMaps, String split) {
		StringBuffer params = new StringBuffer();
		String content;
		for (String key : paramMaps.keySet()) {
			content = key + "=" + (String) paramMaps.get(key);
			if (params.length() > 0) {
				params.append(split);
			}
			if (StringUtils.isNotEmpty(content)) {
				params.append(content);
			}
		}
		return params.toString();
	}

	/**
	 * Same joining as mapToString, but the order is whatever order the given Map iterates in.
	 */
	public static String hashmapToString(Map<String, String> paramMaps, String split) {
		StringBuffer params = new StringBuffer();
		String content;
		for (String key : paramMaps.keySet()) {
			content = key + "=" + paramMaps.get(key);
			if (params.length() > 0) {
				params.append(split);
			}
			if (StringUtils.isNotEmpty(content)) {
				params.append(content);
			}
		}
		return params.toString();
	}

	/**
	 * Object转成sortMap时忽略空字段
	 */
	public static SortedMap<String, Object> toSortedMapIgnoreNull(Object obj) {

		SortedMap<String, Object> map = new TreeMap<String, Object>();
		Field[] attrs = getFieldByClass(obj, new ArrayList<>());
		for (Field attr : attrs) {
			try {
				Method m = obj.getClass().getMethod(filedToGetMethod(attr.getName()));
				Object source = m.invoke(obj);
				// Keeps non-null values and non-blank Strings, so a null nested bean is skipped
				// instead of recursed into.
				if (source instanceof String ? !StringUtils.isBlank((String) source) : null != source) {
					if (attr.getType() != String.class) {
						map.putAll(toSortedMapIgnoreNull(source));
					} else {
						map.put(firstToUpperCase(attr.getName()), source);
					}
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	/**
	 * Object转成sortMap时忽略空字段, 保留字段名原样
	 */
	public static SortedMap<String, String> toSortedMapIgnoreNullAndUpercase(Object obj) {

		SortedMap<String, String> map = new TreeMap<String, String>();
		Field[] attrs = getFieldByClass(obj, new ArrayList<Field>());
		for (Field attr : attrs) {
			try {
				Method m = obj.getClass().getMethod(filedToGetMethod(attr.getName()));
				Object source = m.invoke(obj);
				if (source instanceof String ? !StringUtils.isBlank((String) source) : null != source) {
					if (attr.getType() != String.class) {
						map.putAll(toSortedMapIgnoreNullAndUpercase(source));
					} else {
						// Keys are the field names exactly as declared, unlike
						// toSortedMapIgnoreNull, which upper-cases the first letter.
						map.put(attr.getName(), (String) source);
					}
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	public static SortedMap<String, String> toSortedMapUpercase(Object obj) {

		SortedMap<String, String> map = new TreeMap<String, String>();
		Field[] attrs = getFieldByClass(obj, new ArrayList<Field>());
		for (Field attr : attrs) {
			try {
				Method m = obj.getClass().getMethod(filedToGetMethod(attr.getName()));
				Object source = m.invoke(obj);
				if (attr.getType() != String.class) {
					map.putAll(toSortedMapUpercase(source));
				} else {
					if (StringUtils.isNotBlank((String) source)) {
						// Non-blank values are wrapped as <![CDATA[value]]>. Blank or null Strings
						// still get an entry holding an empty CDATA section.
						map.put(attr.getName(), "<![CDATA[" + source + "]]>");
					} else {
						map.put(attr.getName(), "<![CDATA[]]>");
					}
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	public static SortedMap<String, String> toSortedMapUpercase(Object obj, String... excludes) {

		SortedMap<String, String> map = new TreeMap<String, String>();
		Field[] attrs = getFieldByClass(obj, new ArrayList<Field>());
		for (Field attr : attrs) {
			try {
				Method m = obj.getClass().getMethod(filedToGetMethod(attr.getName()));
				Object source = m.invoke(obj);
				if (attr.getType() != String.class) {
					// The one-argument call binds to the overload without excludes, so every
					// String inside a nested bean is CDATA-wrapped whatever excludes holds.
					map.putAll(toSortedMapUpercase(source));
				} else {
					/* excluded fields are not wrapped in CDATA */
					if (ifIn(attr.getName(), excludes)) {
						// Excluded fields keep their raw value, and a blank or null one is stored
						// as "".
						if (StringUtils.isNotBlank((String) source)) {
							map.put(attr.getName(), (String) source);
						} else {
							map.put(attr.getName(), "");
						}
					} else {
						if (StringUtils.isNotBlank((String) source)) {
							map.put(attr.getName(), "<![CDATA[" + source + "]]>");
						} else {
							map.put(attr.getName(), "<![CDATA[]]>");
						}
					}
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	protected static boolean ifIn(String sub, String... strs) {
		// Matching ignores case, so an exclude "SIGN" also matches field sign.
		for (String s : strs)
			if (sub.equalsIgnoreCase(s))
				return true;
		return false;
	}

	/**
	 * Returns a copy of the map ordered by ascending integer value.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Map sortMap(Map oldMap) {
		// Entry values are treated as Integer, so a map with other value types fails when the
		// comparator unboxes them.
		ArrayList<Map.Entry<String, Integer>> list = new ArrayList<Map.Entry<String, Integer>>(oldMap.entrySet());
		// Collections.sort is stable, so entries with equal values keep their original relative
		// order.
		Collections.sort(list, new Comparator<Map.Entry<String, Integer>>() {
			@Override
			public int compare(Map.Entry<String, Integer> ele1, Map.Entry<String, Integer> ele2) {
				return ele1.getValue().intValue() - ele2.getValue().intValue();
			}
		});
		// A LinkedHashMap keeps the sorted insertion order: {a=3, b=1} comes back as {b=1, a=3}.
		Map newMap = new LinkedHashMap();
		for (int i = 0; i < list.size(); i++) {
			newMap.put(list.get(i).getKey(), list.get(i).getValue());
		}
		return newMap;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void main(String[] args) {
		SortedMap map = new TreeMap();
		map.put("version", "5.0");
		map.put("sign", "adfafdsaf");
		// Prints sign=adfafdsaf&version=5.0, because the TreeMap orders "sign" before "version".
		String str = mapToString(map, "&");
		System.out.println(str);
	}

}
