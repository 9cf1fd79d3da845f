/*
 * Runs sample programs and converters as tests, checking either what the programs print or what
 * the converters return. run swaps System.out for a UTF-8 buffer and hands back the captured text;
 * the remaining tests fill request beans and check that MapConverter and XMLConverter carry their
 * values through.
 */
package com.bradaza.service.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.SortedMap;

import org.junit.jupiter.api.Test;

import com.bradaza.service.trade.bean.request.CheckRequest;
import com.bradaza.service.trade.bean.request.CombinedVerifyCodeRequest;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.XMLConverter;
import com.bradaza.service.trade.utils.yd.MapConverter;

/**
 * 002_service 中可直接运行的程序与转换工具
 */
class SampleProgramsTest {

	/**
	 * The original stream is restored in finally, so a program that throws still leaves System.out
	 * as it was for later tests.
	 */
	static String run(Runnable program) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try {
			// Autoflush plus UTF-8 on both the writing and the reading side make the captured
			// bytes decode back to the same text.
			System.setOut(new PrintStream(buffer, true, "UTF-8"));
			program.run();
			return new String(buffer.toByteArray(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		} finally {
			System.setOut(out);
		}
	}

	@Test
	void base64DecodePrintsTheResponseOfItsPayload() {
		String printed = run(() -> Base64Decode.main(new String[0]));
		// Only the start and the Sign element are checked, so the other fields of the printed
		// reply may change freely.
		assertTrue(printed.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><TResponse><ResultInfo><ResultCode>T</ResultCode>"), printed);
		assertTrue(printed.contains("<Sign>C9496E6ACBED50ADA4C1F1FA6B98C0E7</Sign>"), printed);
	}

	@Test
	void getStrMDMakesASignAndANotifyEnvelope() throws Exception {
		GetStrMD tool = new GetStrMD();
		// 空原文、空密钥的MD5
		assertEquals("mysign:D41D8CD98F00B204E9800998ECF8427E", run(tool::getStrMD).trim());
		// The printed envelope must pass Base64.decode's digest check, since a null result would
		// fail the startsWith call below.
		String notify = Base64.decode(run(tool::baseEncode).trim(), "UTF-8");
		assertTrue(notify.startsWith("<?xml version=\"1.0\" encoding=\"utf-8\" ?>\n<TResponse>"), notify);
		assertTrue(notify.endsWith("<Ext2></Ext2></OrderInfo></TResponse>"), notify);
	}

	@Test
	void mapConverterJoinsInKeyOrderAndRoundTripsABean() {
		// The printed pairs follow key order, sign before version.
		assertEquals("sign=adfafdsaf&version=5.0", run(() -> MapConverter.main(new String[0])).trim());

		CheckRequest request = new CheckRequest();
		request.setCustomerNo("201512240003");
		request.setPayDate("20170414");
		request.setVersion("6.0");
		SortedMap<String, Object> map = MapConverter.toSortedMap(request);
		assertEquals("201512240003", map.get("CustomerNo"));
		// InputCharset reads "UTF-8" though this test never sets it.
		assertEquals("UTF-8", map.get("InputCharset"));
		CheckRequest back = MapConverter.toObject(map, CheckRequest.class);
		assertEquals("20170414", back.getPayDate());
		assertEquals("6.0", back.getVersion());
	}

	/** 含嵌套对象字段的bean */
	public static class CheckHolder {
		/**
		 * Created along with the holder and reachable only through getCheck(), which the tests use
		 * to fill it.
		 */
		private CheckRequest check = new CheckRequest();

		public CheckRequest getCheck() {
			return check;
		}
	}

	@Test
	void nestedObjectsAreFlattenedWithBlankValuesLeftOut() {
		CheckHolder holder = new CheckHolder();
		holder.getCheck().setCustomerNo("201512240003");
		holder.getCheck().setPayDate(" ");
		// The nested check's properties land under top-level capitalised keys; the single-space
		// PayDate and the unset Version are both left out.
		SortedMap<String, Object> map = MapConverter.toSortedMapIgnoreNull(holder);
		assertEquals("201512240003", map.get("CustomerNo"));
		assertEquals("UTF-8", map.get("InputCharset"));
		assertFalse(map.containsKey("PayDate") || map.containsKey("Version"), map.toString());

		SortedMap<String, String> asDeclared = MapConverter.toSortedMapIgnoreNullAndUpercase(holder);
		// Here the keys keep the declared field names, starting lower case.
		assertEquals("201512240003", asDeclared.get("customerNo"));
		assertFalse(asDeclared.containsKey("payDate"), asDeclared.toString());
	}

	@Test
	void xmlConverterGivesTheBeanBack() {
		CombinedVerifyCodeRequest request = new CombinedVerifyCodeRequest();
		request.setCustomerNo("201512150001");
		request.setOrderNo("CCO1");
		request.setVersion("6.0");
		String xml = XMLConverter.toXML(request);
		// toXML writes no XML declaration, unlike XmlUtils.converter.
		assertTrue(xml.startsWith("<TRequest>"), xml);
		CombinedVerifyCodeRequest back = XMLConverter.fromXML(xml, CombinedVerifyCodeRequest.class);
		assertEquals("CCO1", back.getOrderNo());
		assertEquals("6.0", back.getVersion());
		// InputCharset also comes back as "UTF-8" though the test never sets it.
		assertEquals("UTF-8", back.getInputCharset());
	}
}
