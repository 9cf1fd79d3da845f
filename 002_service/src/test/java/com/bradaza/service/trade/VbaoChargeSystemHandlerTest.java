/*
 * Checks VbaoChargeSystemHandler end to end: building a signed request XML and its Base64 envelope
 * from a bean and a trade code, joining batch detail lines, and verifying reply signatures,
 * including the batch-query variant that leaves OneOrder records out. Expected signatures are
 * recomputed with the local md5 over the Key=Value string plus the key, so each test shows exactly
 * which fields are signed.
 */
package com.bradaza.service.trade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.bradaza.service.trade.bean.request.BatchDKRequest;
import com.bradaza.service.trade.bean.request.BatchDKRequestOrderInfos;
import com.bradaza.service.trade.bean.request.ConfirmPaymentRequest;
import com.bradaza.service.trade.bean.request.TradeRequestXml;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.TradeCodeEnum;
import com.bradaza.service.trade.utils.XmlUtils;

class VbaoChargeSystemHandlerTest {

	/**
	 * HEAD and RESULT_T are shared reply prefixes; RESULT_T closes a successful ResultInfo, so the
	 * tests only append the OrderInfo part.
	 */
	private static final String HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><TResponse><ResultInfo>";
	private static final String RESULT_T = HEAD
			+ "<ResultCode>T</ResultCode><ErrCode>00000</ErrCode><Description>成功</Description></ResultInfo>";

	private final VbaoChargeSystemHandler handler = new VbaoChargeSystemHandler();

	private static String md5(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
		// %032X pads to 32 upper-case hex digits, so with BigInteger(1, ...) a digest starting
		// with a zero byte keeps its leading zeros.
		return String.format("%032X", new BigInteger(1, digest));
	}

	@Test
	void requestIsSignedOverNonEmptyFieldsWithDecodeParamsUrlEncoded() throws Exception {
		ConfirmPaymentRequest request = new ConfirmPaymentRequest();
		request.setVersion("6.0");
		request.setSignType("MD5");
		// A stale Sign is set to show that it is replaced in the output and not signed over.
		request.setSign("old");
		request.setCustomerNo("201705020001");
		// OrderNo is empty: it is still written as <OrderNo></OrderNo> but is missing from the
		// signed string.
		request.setOrderNo("");
		request.setProductName("保险 代扣");
		TradeRequestXml xml = handler.creatRequestXml(request, "key1", "UTF-8",
				TradeCodeEnum.QUICK_CONFIRM_PAYMENT.getCode());

		assertNull(xml.getErrMsg());
		String productName = "%E4%BF%9D%E9%99%A9+%E4%BB%A3%E6%89%A3";
		// Signed string: sorted keys, with empty values, Sign and SignType left out, and the key
		// appended with no separator; ProductName is signed in its URL-encoded form.
		String sign = md5("CustomerNo=201705020001&InputCharset=UTF-8&ProductName=" + productName + "&Version=6.0key1");
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><TRequest><CustomerNo>201705020001</CustomerNo>"
				+ "<InputCharset>UTF-8</InputCharset><OrderNo></OrderNo><ProductName>" + productName + "</ProductName>"
				+ "<Sign>" + sign + "</Sign><SignType>MD5</SignType><Version>6.0</Version></TRequest>",
				xml.getOriRequestXml());
		// The requestXml to be sent is the Base64 envelope of the plain XML.
		assertEquals(xml.getOriRequestXml(), Base64.decode(xml.getRequestXml(), "UTF-8"));
	}

	@Test
	void unknownTradeCodeBuildsNothing() {
		// 9999 matches no trade code, so only errMsg is set and both XML fields stay null.
		TradeRequestXml xml = handler.creatRequestXml(new ConfirmPaymentRequest(), "", "UTF-8", "9999");
		assertTrue(xml.getErrMsg().contains("9999"), xml.getErrMsg());
		assertNull(xml.getRequestXml());
		assertNull(xml.getOriRequestXml());
	}

	@Test
	void batchOrderInfosAreCaretJoinedLinesEachEndingInBar() {
		BatchDKRequest request = new BatchDKRequest();
		for (int i = 1; i <= 2; i++) {
			BatchDKRequestOrderInfos line = new BatchDKRequestOrderInfos();
			line.setOrderNo(String.valueOf(i));
			line.setOrderAmount("1.00");
			line.setBankCardName("张三");
			line.setProtocolNo("P" + i);
			request.getOrderInfos().add(line);
		}
		String xml = handler.creatRequestXml(request, "", "UTF-8", TradeCodeEnum.BATCH_DK.getCode()).getOriRequestXml();
		// Unset fields become empty slots between carets, and each line, the last included, ends
		// with |.
		assertTrue(xml.contains("<OrderInfos>1^1.00^^^^^张三^^^^^^^^^^^P1|2^1.00^^^^^张三^^^^^^^^^^^P2|</OrderInfos>"), xml);
	}

	@Test
	void replySignIsCheckedUnlessTheReplyFailed() throws Exception {
		// Only OrderInfo's non-empty leaves other than Sign and SignType are signed; the
		// ResultInfo fields and the empty Ext1 are not.
		String reply = RESULT_T + "<OrderInfo><CustomerNo>C1</CustomerNo><OrderNo>O1</OrderNo><Ext1></Ext1>"
				+ "<SignType>MD5</SignType><Sign>" + md5("CustomerNo=C1&OrderNo=O1k") + "</Sign></OrderInfo></TResponse>";
		assertTrue(handler.verifySignature(reply, "k", "UTF-8"));
		// Changing a signed value or the key makes the check fail.
		assertFalse(handler.verifySignature(reply.replace("O1", "O2"), "k", "UTF-8"));
		assertFalse(handler.verifySignature(reply, "other", "UTF-8"));

		String failed = HEAD + "<ResultCode>F</ResultCode><ErrCode>10001</ErrCode><Description>签名错误</Description>"
				+ "</ResultInfo></TResponse>";
		// A reply with ResultCode F passes without any Sign element.
		assertTrue(handler.verifySignature(failed, "k", "UTF-8"));
	}

	@Test
	@SuppressWarnings("unchecked")
	void batchQueryReplyIsSignedWithoutItsOneOrderRecords() throws Exception {
		String reply = RESULT_T + "<OrderInfo><CustomerNo>C1</CustomerNo><Sign>" + md5("CustomerNo=C1k") + "</Sign>"
				+ "<OneOrder><OrderNo>1</OrderNo><OrderAmount>1.00</OrderAmount></OneOrder>"
				+ "<OneOrder><OrderNo>2</OrderNo><OrderAmount>2.00</OrderAmount></OneOrder></OrderInfo></TResponse>";
		// The batch variant accepts a Sign computed over CustomerNo alone, while the plain
		// verifySignature rejects the same reply.
		assertTrue(handler.yingdaBatchQueryVerifySignature(reply, "k", "UTF-8"));
		assertFalse(handler.verifySignature(reply, "k", "UTF-8"));

		Map<String, Object> orderInfo = (Map<String, Object>) XmlUtils.String2MapObject(reply).get("OrderInfo");
		// The two OneOrder siblings come back as a list of two maps, in document order.
		ArrayList<HashMap<String, Object>> records = (ArrayList<HashMap<String, Object>>) orderInfo.get("OneOrder");
		assertEquals(2, records.size());
		assertEquals("2.00", records.get(1).get("OrderAmount"));
		// A single child stays a plain string rather than a list.
		assertEquals("C1", orderInfo.get("CustomerNo"));
	}
}
