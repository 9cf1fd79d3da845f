/*
 * Computes an uppercase hexadecimal MD5 digest of a string, and separately prints a Base64
 * encoding of a fixed XML reply; each task sits in its own public method. getStrMD(String, String)
 * turns the text into bytes with the given charset, getMD hashes those bytes, and byteToStr
 * renders the digest as hex. A null at any stage passes through the later stages and comes out as
 * a null result.
 */
package com.bradaza.service.test;

import com.bradaza.service.trade.utils.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GetStrMD {
	 /**
     * 存管返回参数
     */
    private static final String CUST_RET_HEADER_XML = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>\n";


    public void getStrMD() {

        String key = "";
        String InputCharset = "UTF-8";
        String str =  "";

        // The key is appended after the text, so the digest covers str followed by key.
        String mySign = getStrMD(str + key, InputCharset);
        System.out.println("mysign:" + mySign);
    }
	
    public void baseEncode() {
        String InputCharset = "UTF-8";
		String str = "<TResponse><ResultInfo><ResultCode>T</ResultCode><ErrCode>00000</ErrCode><Description>成功</Description></ResultInfo><OrderInfo><Version>6.0</Version><InputCharset>UTF-8</InputCharset><SignType>MD5</SignType><Sign>20A530936C6C53A75A9FC049FCE01427</Sign><CustomerNo>201703100003</CustomerNo><GoodNo>ONEQRCODE</GoodNo><OrderNo>T015605282017023951</OrderNo><OrderAmount>4898.78</OrderAmount><SerialNo>20171011124051661021414</SerialNo><PayTime>20171011132500</PayTime><PayStatus>1</PayStatus><ProductName>%E5%9C%A8%E7%BA%BF%E6%94%AF%E4%BB%98%E8%BD%A6%E9%99%A9</ProductName><Ext1>12376%5ET015605282017023951%5E141</Ext1><Ext2></Ext2></OrderInfo></TResponse>";
        String notify = CUST_RET_HEADER_XML + str;
        try {
            String encoded = Base64.encode(notify, InputCharset);
        	System.out.println(encoded);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
    }
    
    /**
     * 生成MD
     *
     * @param str          待处理的原文
     * @param InputCharset 字节编码
     */
    private String getStrMD(String str, String InputCharset) {
        if (str == null) {
            return null;
        }
        byte[] inByte = null;
        try {
            // If the charset is rejected, inByte stays null, and the method returns null through
            // getMD and byteToStr.
            inByte = str.getBytes(InputCharset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] outByte = getMD(inByte);
        return byteToStr(outByte);
    }

    /**
     * 生成MD
     */
    private byte[] getMD(byte[] inByte) {
        if (inByte == null) {
            return null;
        }
        MessageDigest tMessageDigest;
        byte[] outByte = null;

        try {
            tMessageDigest = MessageDigest.getInstance("MD5");
            tMessageDigest.update(inByte);
            outByte = tMessageDigest.digest();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        return outByte;
    }

    /**
     * 二进制数据转化成16进制数
     */
    private String byteToStr(byte[] b) {
        if (b == null) {
            return null;
        }
        String hs = "";
        int n = 0;
        while (n < b.length) {
            // Masking keeps the byte unsigned: a byte of -5 becomes 251, which prints as FB.
            int v = (0x000000FF & b[n]);
            // Values below 16 print as one hex digit, so a zero is added first: 10 becomes 0A.
            // Each byte therefore yields exactly two characters, giving 32 for an MD5 digest.
            if (v < 0x10) {
                hs = hs + "0";
            }
            hs = hs + Integer.toString(v, 16).toUpperCase();
            n++;
        }
        return hs;
    }

}
