/*
 * Builds and checks MD5 signatures for JSON payloads. getSignThrowsJsonString parses the JSON and
 * drops the "sign" key. It joins the non-empty top-level values, in ascending key order, as
 * key=value pairs separated by "&", then hashes that string with the key appended. Values that
 * parse as JSON objects or arrays are first rebuilt through sort, so nested key order cannot
 * change the result. isSignSuccess recomputes the signature and compares it with the payload's own
 * "sign" field.
 */
package com.bradaza.service.trade.utils.b2butils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class SignatureUtils {
    
    /**
     * 将传入的Json字符串按键排序拼接后加密生成签名
     */
    public static String getSignThrowsJsonString(String jsonString, String signKey) {
 
        // Null or empty input yields null, which isSignSuccess treats as a failed check.
        if (StringUtils.isEmpty(jsonString)) {
            return null;
        }
        StringBuffer ret = new StringBuffer();
       //1.将Json字符串转换为HashMap,进行ASCII排序
       try {
            Map<String, String> jsonToMap = (Map<String, String>) JSON.parse(jsonString);
            System.out.println("jsonToMap:" + jsonToMap);
            // The sign field is removed before hashing so the signature never covers itself.
            if(jsonToMap.containsKey("sign")){
            	jsonToMap.remove("sign");
            }
            Map<String, String> shortMap = new HashMap<String, String>();
            for(Object map: jsonToMap.entrySet()){
                // Objects.toString turns nested objects into their JSON text and keeps null as
                // null, so null values are skipped later.
                shortMap.put(((Entry<?,?>)map).getKey().toString(), Objects.toString(((Entry<?,?>)map).getValue(), null));
            }
            // String.compareTo gives ordinal order, e.g. "Id" sorts before "amount" because
            // uppercase letters come first.
            List<Entry<String, String>> infoIds = new ArrayList<Entry<String, String>>(shortMap.entrySet());
            // 排序是升序的
       
            Collections.sort(infoIds, new Comparator<Entry<String, String>>() {
                public int compare(Entry<String, String> arg0, Entry<String, String> arg1) {
                    return (arg0.getKey()).compareTo(arg1.getKey());
                }
            });
            for (Entry<String, String> entry : infoIds) {
                // Null and empty values are left out along with their key, so
                // {"a":"1","b":"","c":"2"} yields "a=1&c=2".
                if (null != entry.getValue() && !"".equals(entry.getValue())) {
                    ret.append(entry.getKey());
                    ret.append("=");
                    String res = entry.getValue();
                    // A scalar such as "1" parses to a number, and the cast to Map inside sort
                    // throws. The empty catch then keeps the raw text as res.
                    try {
                        Object obj= JSONObject.parse(entry.getValue());
                        // Each array element is key-sorted on its own, while the element order is
                        // preserved.
                        if(obj instanceof JSONArray){
                            List<Map<String,String>> mapList= new ArrayList<>();
                            JSONArray arr = (JSONArray) obj;
                            for (Object item : arr) {
                                mapList.add(sort(item.toString()));
                            }
                            res= JSON.toJSONString(mapList);
                        }else{
                            res= JSON.toJSONString(sort(entry.getValue()));
                        }
                    }catch (Exception e){}
                    ret.append(res);
                    ret.append("&");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse or cast failure outside the inner try makes the whole signature null.
            return null; 
        }
        // When every value was null or empty, nothing was appended and no signature is produced.
        if (ret.length() == 0) {
            return null;
        }
        // Drops the trailing "&" left by the loop before hashing.
        return toMD5Encrypt(ret.toString().substring(0, ret.length() - 1), signKey);
    }
 
    public static boolean isSignSuccess(String jsonString, String signKey) {
        if (StringUtils.isEmpty(jsonString)) {
            return false;
        }
        JSONObject jsonObject=JSONObject.parseObject(jsonString);
        String sign=jsonObject.getString("sign");
        System.out.println("根据Json串获取到的Sign为:"+sign);
        if (StringUtils.isEmpty(sign)) {
            return false;
        }
        String signThrowsJsonString=getSignThrowsJsonString(jsonString, signKey);
        System.out.println("根据参数加密后生成的Sign为:"+ signThrowsJsonString);
        if (signThrowsJsonString == null) {
            return false;
        }
        // Both signatures are compared as UTF-8 bytes, so case or length differences fail the
        // check.
        return MessageDigest.isEqual(sign.getBytes(StandardCharsets.UTF_8),
                signThrowsJsonString.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns a TreeMap, which orders keys itself and omits null or empty values.
     */
    private static Map<String,String> sort(String jsonString) {
        Map<String, String> jsonToMap = (Map<String, String>) JSON.parse(jsonString);
        List<Entry<String, String>> infoIds = new ArrayList<Entry<String, String>>(jsonToMap.entrySet());
        Collections.sort(infoIds, new Comparator<Entry<String, String>>() {
            public int compare(Entry<String, String> arg0, Entry<String, String> arg1) {
                return (arg0.getKey()).compareTo(arg1.getKey());
            }
        });
        Map<String, String> shortMap = new TreeMap<String, String>();
        for (Entry<String, String> entry : infoIds) {
            if (null != entry.getValue() && !"".equals(entry.getValue())) {
                shortMap.put(entry.getKey().toString(), entry.getValue().toString());
            }
        }
        return shortMap;
    }
 
    /**
     * 拼接字符串与签名密钥后进行MD5加密
     */
    private static String toMD5Encrypt(String sign,String signKey) {
        System.out.println("MD5加密之前的值为:"+sign);
        // The key is appended with no separator, e.g. "a=1&c=2" followed directly by the key.
        String resultMd5 =  Md5Util.md5(sign +signKey,"utf-8"); 
        System.out.println("D5加密后的值为:"+resultMd5);
        return resultMd5;
    }
}
