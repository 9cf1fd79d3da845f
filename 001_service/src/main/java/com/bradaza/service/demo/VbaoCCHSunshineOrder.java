/*
 * Sends a batch direct-debit request of four sub-orders to the batch debit endpoint, following the
 * same steps and values as VbaoBatchDKPay. main sets the batch fields on a BatchDKRequest, then
 * builds the sub-orders in a loop that also keeps the running count and amount. It passes the bean
 * to VbaoChargeSystemHandler.creatRequestXml under the BATCH_DK trade code. When no error message
 * comes back, the request text is posted with http. A non-empty reply is Base64-decoded,
 * signature-checked with the same key and charset, and printed URL-decoded only after it verifies.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.BatchDKRequest;
import com.bradaza.service.trade.bean.request.BatchDKRequestOrderInfos;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.List;

public class VbaoCCHSunshineOrder {

    public static void main(String[] args) {


        /**1.配置支付环境和基础信息*/
        String InputCharset = "UTF-8";//编码方式
        // The charset declared just above is reused for the bean, the request text, the HTTP call
        // and both decode steps.
        String customerNo = "201512240003";//客户号
        //商户秘钥
        String key = "";


        /**3.配置产品号*/
        String goodNo = "XAYJCS";


        /**4.配置请求域名*/
        String requestDKPayXmlurl = "http://203.0.113.10:8080/vbaoPay/cust/payService/BatchDKPay";

        /**5.填写请求参数*/
        /*1.创建批量代扣请求对象*/
        BatchDKRequest batchDKRequest = new BatchDKRequest();

         /*2.填写批量代扣请求参数*/
        batchDKRequest.setVersion("6.0");                                          //版本号
        batchDKRequest.setSignType("MD5");                                       //签名方式
        batchDKRequest.setInputCharset(InputCharset);                            //编码方式
        batchDKRequest.setCustomerNo(customerNo);                                  //客户号
        batchDKRequest.setGoodNo(goodNo);                                         //产品号
        // nanoTime gives a different batch order number on each run, prefixed with "huo".
        batchDKRequest.setBatchOrderNo("huo" + System.nanoTime());       //批次订单号

        //营销活动部分
        batchDKRequest.setActName("");//活动编号
        batchDKRequest.setActId("");//是否需要营销。0不营销，1代表营销'
        batchDKRequest.setActLineCode("");//活动方案编号，上送到天翼后系统自动填充

        //支付结果回调地址
        batchDKRequest.setNotifyUrl("");//后台回调地址
        batchDKRequest.setSingleNoticeURL("");//单笔代扣成功实时回调地址

        //非必要
        batchDKRequest.setBranch1("分支结构");//支行
        batchDKRequest.setBranch2("分支结构");//中心
        batchDKRequest.setBranch3("分支结构");//分行
        batchDKRequest.setSalesChannel("分支结构aaaa");//销售渠道

        // The totals are counted from the same entries appended to the list, which keeps the batch
        // totals in line with the sub-orders.
        int totalNum = 0;
        // The "0.00" start keeps two decimal places: four "1.00" amounts sum to 4.00, shown as
        // "4.00".
        BigDecimal totalPrice = new BigDecimal("0.00");
        // The sub-orders are added to the list obtained from getOrderInfos, and no setter follows,
        // so that list is the only route by which they reach the request.
        List<BatchDKRequestOrderInfos> list = batchDKRequest.getOrderInfos();
        // i takes the values 1 to 4, giving four sub-orders numbered "1" to "4".
        for (int i = 1; i < 5; i++) {
            /*3.创建批量代扣子流水请求对象*/
            BatchDKRequestOrderInfos orderInfos = new BatchDKRequestOrderInfos();

            /*4.填写批量代扣子流水请求参数*/
            orderInfos.setOrderNo(String.valueOf(i));//商户订单号
            orderInfos.setOrderAmount("1.00");//订单金额
            orderInfos.setAccType("0");//账户类型
            orderInfos.setBankCardType("1");//卡类型
            orderInfos.setBankCode("ABC");//银行代码
            orderInfos.setBankCardNo("6228480000000000000");//银行卡号
            orderInfos.setBankCardName("BankCardName对应值1");//银行卡持卡人姓名
            orderInfos.setCertType("1");//身份证号类型：1—身份证
            orderInfos.setCertId("222222");//身份证号
            orderInfos.setMobile("18788888");//预留手机号
            orderInfos.setCreditValid("0808");//信用卡有效日期
            orderInfos.setCreditCvv2("111");//信用卡CVV2码后三位
            orderInfos.setBankProvince("1");//收单银行所在省
            orderInfos.setBankCity("10");//收单银行所在市
            orderInfos.setBankLineCode("");//收单银行联行号
            orderInfos.setBankName("BankName对应值1");//收单行名称
            orderInfos.setProductName("ProductName对应值1");//商品名称

            // The loop index makes each protocol number distinct within the batch, for example
            // "111111112" when i is 2.
            orderInfos.setProtocolNo("11111111"+i);//需要上送协议号

            /*5.封装批量代扣子流水请求对象*/
            totalPrice = totalPrice.add(new BigDecimal(orderInfos.getOrderAmount()));
            totalNum++;
            list.add(orderInfos);
        }

        // After four passes totalNum is 4, and it is sent as the string "4".
        batchDKRequest.setTotalNum(String.valueOf(totalNum));
        // The empty-string concatenation calls BigDecimal.toString, giving "4.00".
        batchDKRequest.setTotalPrice(totalPrice + "");

        /**6.创建请求处理对象*/
        VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();

        /**7.生成请求报文*/
        /*1.生成密文*/
        TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(batchDKRequest, key, InputCharset, TradeCodeEnum.BATCH_DK.getCode());
        // The plain and the outgoing request texts are printed before the error check, so both
        // show even when nothing is sent.
        System.out.println("发送明文报文:" + tradeRequestXml.getOriRequestXml());                     //明文报文
        System.out.println("发送密文报文:" + tradeRequestXml.getRequestXml());                      //密文报文

        /**8.请求交易*/
        if (tradeRequestXml.getErrMsg() == null) {

            /*1.获取请求结果*/
            String returnDKPayxml = vbaoChargeSystemHandler.http(requestDKPayXmlurl, tradeRequestXml.getRequestXml(), InputCharset);
            // A null or empty reply skips the decoding below.
            System.out.println("返回密文报文" + returnDKPayxml);

            /**9.解析响应报文*/
            /*1.解密报文*/
            if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
                String returnOriDKPayxml = "";
                try {
                    // The reply is Base64-decoded in InputCharset, and an unsupported charset name
                    // is reported by the catch below.
                    returnOriDKPayxml = Base64.decode(returnDKPayxml, InputCharset);
                    System.out.println("解密后报文" + returnOriDKPayxml);

                    /**10.验签*/
                    if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {
                        // The reply is checked with the same key and charset as the request; a
                        // false result ends the run without further output.
                        boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key, InputCharset);
                        if (flag) {
                            System.out.println("验签正确");
                            // URL-decoding can also throw UnsupportedEncodingException, which the
                            // shared catch handles.
                            System.out.println(URLDecoder.decode(returnOriDKPayxml, InputCharset));
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    System.out.println("解析密文报文有误:" + e.getMessage());
                }
            }
        } else {
            // Shown when creatRequestXml reports an error; no HTTP call is made in that case.
            System.out.println(tradeRequestXml.getErrMsg());
        }
    }

}
