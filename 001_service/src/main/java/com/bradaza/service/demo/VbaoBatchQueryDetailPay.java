/*
 * Queries the details of one batch of direct debits and prints the verified reply. main fills a
 * BatchQueryDetailRequest with version, sign type, charset, customer number and two batch
 * identifiers. VbaoChargeSystemHandler then turns the bean into request text under the
 * BATCH_QUERY_DETAIL trade code. The error message on that result decides whether http is called
 * at all. A non-empty reply is Base64-decoded and checked with verifySignature using the same key
 * and charset, and it is printed URL-decoded only when the check passes.
 */
package com.bradaza.service.demo;

import com.bradaza.service.trade.VbaoChargeSystemHandler;
import com.bradaza.service.trade.bean.request.BatchQueryDetailRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class VbaoBatchQueryDetailPay {
    public static void main(String[] args) {
        /**1.配置支付环境和基础信息*/
        String InputCharset = "UTF-8";                            //编码方式
        String customerNo = "201612280001";                        //客户号
        String key = "";                             //商户秘钥

        /**3.配置批次信息*/
        String batchOrderNo = "";             //批次订单号
        // The batch order number and the batch serial number are the only batch identifiers copied
        // into the request, and both are empty as written.
        String batchSeqNo = "";                         //批次流水号

        /**4.配置请求域名*/
        String requestBatchQueryDetailPayXmlurl = "http://203.0.113.10:8080/vbaoPay/cust/payService/BatchDetailQuery";

        /**5.填写请求参数*/
        /*1.创建批量代扣明细查询请求对象*/
        BatchQueryDetailRequest batchQueryDetailRequest = new BatchQueryDetailRequest();

         /*2.填写批量代扣明细查询请求参数*/
        batchQueryDetailRequest.setVersion("6.0");                                          //版本号
        batchQueryDetailRequest.setSignType("MD5");                                       //签名方式
        batchQueryDetailRequest.setInputCharset(InputCharset);                            //编码方式
        batchQueryDetailRequest.setCustomerNo(customerNo);                                  //客户号
        batchQueryDetailRequest.setBatchOrderNo(batchOrderNo);//批次订单号
        batchQueryDetailRequest.setBatchSeqNo(batchSeqNo);//批次流水号
        // The sign field is given an empty string here, while the key reaches creatRequestXml
        // below as a separate argument.
        batchQueryDetailRequest.setSign("");//签名


        /**6.创建请求处理对象*/
        VbaoChargeSystemHandler vbaoChargeSystemHandler = new VbaoChargeSystemHandler();

        /**7.生成请求报文*/
        /*1.生成密文*/
        TradeRequestXml tradeRequestXml = vbaoChargeSystemHandler.creatRequestXml(batchQueryDetailRequest, key, InputCharset, TradeCodeEnum.BATCH_QUERY_DETAIL.getCode());
        // Both texts are printed before getErrMsg is checked, so they also show for a request that
        // is then not sent.
        System.out.println("发送明文报文:" + tradeRequestXml.getOriRequestXml());                     //明文报文
        System.out.println("发送密文报文:" + tradeRequestXml.getRequestXml());                      //密文报文

        /**8.请求交易*/
        if (tradeRequestXml.getErrMsg() == null) {

            /*1.获取请求结果*/
            String returnDKPayxml = vbaoChargeSystemHandler.http(requestBatchQueryDetailPayXmlurl, tradeRequestXml.getRequestXml(), InputCharset);
            // A null or empty reply skips decoding and verification, so this raw print is then the
            // only output.
            System.out.println("返回密文报文" + returnDKPayxml);

            /**9.解析响应报文*/
            /*1.解密报文*/
            if (null != returnDKPayxml && returnDKPayxml.length() > 0) {
                String returnOriDKPayxml = "";
                try {
                    // Decoding uses InputCharset; an unsupported charset name is caught below and
                    // printed with its message.
                    returnOriDKPayxml = Base64.decode(returnDKPayxml, InputCharset);
                    System.out.println("解密后报文" + returnOriDKPayxml);

                    /**10.验签*/
                    if (null != returnOriDKPayxml && returnOriDKPayxml.length() > 0) {
                        // Only a reply that passes verifySignature is URL-decoded and printed; a
                        // failed check prints nothing more.
                        boolean flag = vbaoChargeSystemHandler.verifySignature(returnOriDKPayxml, key, InputCharset);
                        if (flag) {
                            System.out.println("验签正确");
                            System.out.println(URLDecoder.decode(returnOriDKPayxml, InputCharset));
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    System.out.println("解析密文报文有误:" + e.getMessage());
                }
            }
        } else {
            // Printed instead of sending when creatRequestXml reports an error.
            System.out.println(tradeRequestXml.getErrMsg());
        }
    }
}
