/*
 * Runs one batch detail query against the payment service and prints each stage. A
 * BatchQueryRequest carrying the merchant number, the charset and a date range goes through
 * VbaoChargeSystemHandler.creatRequestXml with the BATCH_QUERY trade code. Only when that result
 * has no error message is the encoded XML posted with http. A non-empty reply is Base64-decoded
 * and its signature is checked with the same key and charset. Only a verified reply is parsed into
 * nested maps, from which the ResultInfo fields and the OneOrder list under OrderInfo are read.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.BatchQueryRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;
import com.bradaza.service.trade.utils.XmlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.DocumentException;

/**
 * V包车险代收代付-批量记录详细信息查询
 */
public class VbaoYingDaBatchQueryPay {

    public static void main(String[] args) {

        // xml编码
        String inputcharset = "UTF-8";

        // 商户用户名
        String customerNo = "YOUR_CUSTOMER_NO";
        // 商户秘钥密码
        String key = "";

        // The end date is set equal to the start date, so both bounds of the query range are the
        // same day.
        String paySDate = "2020-09-27", payEDate = paySDate;

        String requestBatchQueryPayXmlurl = "http://localhost:8080/vbaoPay/cust/payService/YingDaBatchDetailQuery";

        BatchQueryRequest batchQueryRequest = new BatchQueryRequest();

        batchQueryRequest.setVersion("6.0");
        batchQueryRequest.setSignType("MD5");// 签名方式
        batchQueryRequest.setInputCharset(inputcharset);// 字符集
        batchQueryRequest.setCustomerNo(customerNo);// 商户号
        batchQueryRequest.setPaySDate(paySDate);// 支付请求开始日期
        batchQueryRequest.setPayEDate(payEDate);// 支付请求结束日期
        batchQueryRequest.setSign("");// 签名

        VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();

        /*********************************** V包车险代收代付批量详细信息查询 ***************************************/
        TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(batchQueryRequest, key, inputcharset,
                TradeCodeEnum.BATCH_QUERY.getCode());
        // Both forms come from creatRequestXml: the plain XML, and the encoded text that is the
        // body posted below.
        System.out.println("发送明文报文:" + tradeRequestXml.getOriRequestXml());
        System.out.println("发送密文报文:" + tradeRequestXml.getRequestXml());
        // A null error message is the only sign that the request was built; otherwise the message
        // is printed and nothing is sent.
        if (tradeRequestXml.getErrMsg() == null) {

            String returnDKPayxml = vbaoChargeSystemHandler.http(requestBatchQueryPayXmlurl, tradeRequestXml.getRequestXml(), inputcharset);

            System.out.println("返回密文报文" + returnDKPayxml);

            // A null or empty reply is passed over with no decoding or verification.
            if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
                // 返回密文xml
                String returnOriDKPayxml = "";
                try {
                    // The reply body is Base64 text, and decoding it with the request charset
                    // yields the signed XML. An unsupported charset ends up in the catch below.
                    returnOriDKPayxml = Base64.decode(returnDKPayxml, inputcharset);

                    System.out.println("解密后报文" + returnOriDKPayxml);
                    if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {
                        // 验签
                        boolean flag = vbaoChargeSystemHandler.yingdaBatchQueryVerifySignature(returnOriDKPayxml, key, inputcharset);

                        // Verification runs on the Base64-decoded text before any URL decoding.
                        // The URL-decoded form is used only for printing, and the parsing below
                        // also works on the Base64-decoded text.
                        if (flag == true) {
                            System.out.println("验签正确");
                            // 验签正确时，输出明文报文
                            System.out.println(URLDecoder.decode(returnOriDKPayxml, inputcharset));
                            Map<String, Object> value = null;
                            try {
                                // String2MapObject turns the XML into nested maps keyed by element
                                // name.
                                value = XmlUtils.String2MapObject(returnOriDKPayxml);
                            } catch (DocumentException e) {
                                e.printStackTrace();
                            }
                            // ResultInfo must be a nested Map holding ResultCode, ErrCode and
                            // Description as strings, and these casts throw ClassCastException if
                            // the parsed shape differs.
                            Map<String, Object> resultInfo = (Map)value.get("ResultInfo");
                            String resultCode = (String)resultInfo.get("ResultCode");
                            String errCode = (String)resultInfo.get("ErrCode");
                            String description = (String)resultInfo.get("Description");

                            if ("F".equals(resultCode)) {
                            }

                            // 成功单明细
                            Map<String, Object> orderInfo = (Map)value.get("OrderInfo");

                            // The cast requires OneOrder to be parsed as an ArrayList of HashMaps.
                            ArrayList<HashMap<String, Object>> arrayList = (ArrayList)orderInfo.get("OneOrder");
                            System.out.println(arrayList);

                            for (HashMap map : arrayList) {
                            }

                        } else {
                            System.out.println("验签错误");
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    System.out.println("解析密文报文有误:" + e.getMessage());
                }
            }

        } else {
            // 报文拼接错误
            System.out.println(tradeRequestXml.getErrMsg());
        }
    }
}
