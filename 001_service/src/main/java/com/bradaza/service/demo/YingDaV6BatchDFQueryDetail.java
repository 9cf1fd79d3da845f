/*
 * Queries the detail records of one merchant batch, identified by BusBatchSeq, with the same
 * hand-built flow as the status query. The bean is flattened to a SortedMap, and an MD5 Sign is
 * added when the secret key is not blank. For version 6.0 ProductNo is dropped; the map is then
 * converted to XML and posted, and the reply is Base64- and URL-decoded for printing. The private
 * setOrderInfos helper works on a different request type, a batch payout request. It fills that
 * request with two generated orders, their count and total, and a delimited OrderInfos string.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.YingDaV6BatchDFRequest;
import com.bradaza.service.trade.bean.request.YingDaV6BatchDFRequestOrderInfos;
import com.bradaza.service.trade.bean.request.YingDaV6BatchQueryDetailRequest;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.BeanToMapUtils;
import com.bradaza.service.trade.utils.SignUtil;
import com.bradaza.service.trade.utils.XmlUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.SortedMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 批量代付明细查询
 */
public class YingDaV6BatchDFQueryDetail {

    // 商户秘钥
    final static String secretKey = "";
    final static String url2 = "http://127.0.0.1:8080/vbaopay/cust/payService/BatchDetailQuery";// 测试1

    public static void main(String[] args) throws UnsupportedEncodingException {

        VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();

        YingDaV6BatchQueryDetailRequest test = new YingDaV6BatchQueryDetailRequest();
        test.setVersion("6.0");//// 协议版本（必填）
        test.setSignType("MD5");//// <SignType> 签名类型（必填）
        test.setInputCharset("UTF-8");//// <InputCharset> 字符集（必填）
        test.setCustomerNo("xxxx");//// 商户号（必填）
        test.setBusBatchSeq("2021032011");// 商户批量订单流水号（必填
        test.setSign("");// 签名（必填）

        // 转成Map
        SortedMap<String, String> map = BeanToMapUtils.transBean2Map(test, null, "UTF-8", true);
        // 1、密钥不是空的情况下签名
        if (StringUtils.isNotBlank(secretKey)) {
            // （1）签名处理 && 进行拼接
            String signString = SignUtil.getSignString(map);// 参数拼接
            System.out.println("签名字符" + signString);

            // (2)MD5签名
            String mySign = SignUtil.getStrMD(signString + secretKey, "UTF-8");
            // Sign is the MD5 of the joined parameter string with the secret key appended. While
            // the key is blank, the map keeps whatever Sign value came from the bean.
            map.put("Sign", mySign);
        }
        // 6.3独有
        String version = map.get("Version");
        if ("6.0".equals(version)) {
            map.remove("ProductNo");// 产品编号（必填）
        }
        // (3)Xml转换
        String xml = "";
        try {
            xml = XmlUtils.converter(map, "UTF-8", true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.out.println("加密数据" + xml);

        // (4)http请求返回数据
        String responseData = vbaoChargeSystemHandler.http(url2, xml, "UTF-8");
        System.out.println("响应Base64数据：" + responseData);

        // (5)解析返回数据，转换编码
        System.out.println("解码数据：" + URLDecoder.decode(Base64.decode(responseData, "UTF-8"), StandardCharsets.UTF_8.displayName()));
    }

    /**
     * Fills a batch payout request with exactly two synthetic orders and sets TotalNum and
     * TotalPrice from them, so the header totals agree with the detail string built afterwards.
     */
    private static void setOrderInfos(YingDaV6BatchDFRequest test) {
        int totalNum = 0;
        BigDecimal totalPrice = BigDecimal.ZERO;
        List<YingDaV6BatchDFRequestOrderInfos> list = new ArrayList<>();
        Random randomObj = new Random();
        for (int i = 0; i < 2; ++i) {
            YingDaV6BatchDFRequestOrderInfos orderInfos = new YingDaV6BatchDFRequestOrderInfos();
            // The batch number is FF followed by System.nanoTime, read once for each order.
            orderInfos.setBusBatchNo("FF" + System.nanoTime());
            // The amount is 33 plus a random integer from 0 to 9, with two decimal places. For
            // example, nextInt returning 4 gives 37, stored as "37.00".
            orderInfos.setOrderAmount(new BigDecimal(33).add(new BigDecimal(randomObj.nextInt(10))).setScale(2).toString());
            orderInfos.setAccType("0");
            orderInfos.setBankCardType("0");
            orderInfos.setBankCode("ABC");
            orderInfos.setBankCardNo("6228480000000000000");
            orderInfos.setBankCardName("张三" + i);
            orderInfos.setCertType("");
            orderInfos.setCertId("");
            orderInfos.setMobile("");
            orderInfos.setCreditValid("");
            orderInfos.setCreditCvv2("");
            orderInfos.setBankProvince("5");
            orderInfos.setBankCity("311");
            orderInfos.setBankLineCode("");
            orderInfos.setBankName("农业行");
            orderInfos.setDescription("测试描述");
            totalNum++;
            // The total is summed from the stored amount strings, so it has scale 2. Two orders of
            // 37.00 and 40.00 give TotalPrice 77.00 and TotalNum 2.
            totalPrice = totalPrice.add(new BigDecimal(orderInfos.getOrderAmount()));
            list.add(orderInfos);
        }
        test.setTotalNum(String.valueOf(totalNum));
        test.setTotalPrice(totalPrice.toPlainString());
        // Each order becomes 17 fields, with '^' after each of the first 16 and '|' closing the
        // record. The five empty fields between BankCardName and BankProvince leave a run of
        // carets, as in 张三0^^^^^^5.
        char DELIMITER_1 = '^';
        char DELIMITER_2 = '|';
        StringBuffer sfOri = new StringBuffer();
        // On an empty list, OrderInfos is left unset; with the fixed loop of two orders, this
        // check always passes.
        if (list.size() > 0) {
            for (YingDaV6BatchDFRequestOrderInfos detail : list) {
                sfOri.append(detail.getBusBatchNo()).append(DELIMITER_1);
                sfOri.append(detail.getOrderAmount()).append(DELIMITER_1);
                sfOri.append(detail.getAccType()).append(DELIMITER_1);
                sfOri.append(detail.getBankCardType()).append(DELIMITER_1);
                sfOri.append(detail.getBankCode()).append(DELIMITER_1);
                sfOri.append(detail.getBankCardNo()).append(DELIMITER_1);
                sfOri.append(detail.getBankCardName()).append(DELIMITER_1);
                sfOri.append(detail.getCertType()).append(DELIMITER_1);
                sfOri.append(detail.getCertId()).append(DELIMITER_1);
                sfOri.append(detail.getMobile()).append(DELIMITER_1);
                sfOri.append(detail.getCreditValid()).append(DELIMITER_1);
                sfOri.append(detail.getCreditCvv2()).append(DELIMITER_1);
                sfOri.append(detail.getBankProvince()).append(DELIMITER_1);
                sfOri.append(detail.getBankCity()).append(DELIMITER_1);
                sfOri.append(detail.getBankLineCode()).append(DELIMITER_1);
                sfOri.append(detail.getBankName()).append(DELIMITER_1);
                sfOri.append(detail.getDescription()).append(DELIMITER_2);
            }
            // The string keeps the closing '|' of the last record and is set as it is.
            test.setOrderInfos(sfOri.toString());
        }
    }
}
