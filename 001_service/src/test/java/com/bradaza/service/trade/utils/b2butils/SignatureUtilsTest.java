/*
 * Checks the B2B signing rules through SignatureUtils: how the signed string is built from JSON,
 * and that a reply without a sign is rejected.
 */
package com.bradaza.service.trade.utils.b2butils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class SignatureUtilsTest {

	@Test
	void signsKeysInOrderWithNestedArraysSortedAndEmptyValuesAndSignLeftOut() {
		// Worked case: keys are sorted to a, b, list, and the nested object's keys are sorted to x
		// then y. The empty e and the sign field are dropped, pairs are joined with "&", the key k
		// is appended, and Md5Util gives the expected lowercase digest.
		String json = "{\"b\":\"2\",\"list\":[{\"y\":\"2\",\"x\":\"1\"}],\"a\":\"1\",\"e\":\"\",\"sign\":\"old\"}";
		assertEquals(Md5Util.md5("a=1&b=2&list=[{\"x\":\"1\",\"y\":\"2\"}]k", "UTF-8"),
				SignatureUtils.getSignThrowsJsonString(json, "k"));
	}

	@Test
	void replyWithoutSignIsRejected() {
		// A reply without a sign field must not pass.
		assertFalse(SignatureUtils.isSignSuccess("{\"code\":\"0000\"}", ""));
	}
}
