/*
 * Checks Base64.decode against a stored URL-encoded sample and against a tampered copy of it. The
 * first test goes through the % branch and the case-insensitive digest comparison; the second
 * strips the URL and outer Base64 layers by hand, alters one digest character and re-encodes,
 * expecting null.
 */
package com.bradaza.service.trade.utils;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class Base64Test {

	/** VbaoGatewaySigning 中原有的应答样例：URL编码(结尾%3D)，摘要为小写 */
	private static final String SIGNING_SAMPLE = "YmY3MGVmNTQzYTcxN2JhZjNmMzZkYzZlYjI5OTEyNjNiNWY3ODdhOVBEOTRiV3dnZG1WeWMybHZiajBpTVM0d0lpQmxibU52WkdsdVp6MGlkWFJtTFRnaVB6NDhWRkpsY1hWbGMzUStQRlpsY25OcGIyNCtOaTR3UEM5V1pYSnphVzl1UGp4SmJuQjFkRU5vWVhKelpYUStQQ0ZiUTBSQlZFRmJWVlJHTFRoZFhUNDhMMGx1Y0hWMFEyaGhjbk5sZEQ0OFEzVnpkRzl0WlhKT2J6NHlNREUzTVRFeU5EQXdORGM4TDBOMWMzUnZiV1Z5VG04K1BFZHZiMlJPYno0OElWdERSRUZVUVZ0SFFWUkZWMEZaVTBsSFRsMWRQand2UjI5dlpFNXZQanhEZFhOMGIyMWxjbE5sY1Q0OElWdERSRUZVUVZ0bGRHTmZNVGt3T0RBMU1Ua3hOREF3TURBd01EQTFNbDFkUGp3dlEzVnpkRzl0WlhKVFpYRStQRU52Ym5SeVlXTjBTV1ErTWpBeE9UQTRNRFUxT0RBMk9UVTRPREEzUEM5RGIyNTBjbUZqZEVsa1BqeFVjbUZrWlVGdGIzVnVkRDR3TGpBeFBDOVVjbUZrWlVGdGIzVnVkRDQ4U1c1VWFXMWxQakl3TVRrd09EQTFNVGt4TkRVeFBDOUpibFJwYldVK1BFOTFkRlJwYldVK01qQXhPVEE0TURVeE9URTBOVEU4TDA5MWRGUnBiV1UrUEU1dmRHbG1lVlZ5YkQ0OElWdERSRUZVUVZ0b2RIUndPaTh2WkdWMkxtRndhUzVsZEdNdVozQnNjV1JpTG1OdmJTOW9lbW92Ym05MGFXWjVMMmx1YzNWeVlXNWpaUzk2YUc5dVp5MW9kV0V2Wlc1MGNuVnpkQzFpWVdOclhWMCtQQzlPYjNScFpubFZjbXcrUEZOcFoyNCtQQ0ZiUTBSQlZFRmJORGM1T1RjeU9UZzVOVVkyTVRZeU9VTkVNall3TnpnNVFrUXdSRUU1TmpSZFhUNDhMMU5wWjI0K1BGTnBaMjVVZVhCbFBqd2hXME5FUVZSQlcwMUVOVjFkUGp3dlUybG5ibFI1Y0dVK1BDOVVVbVZ4ZFdWemREND0%3D";

	@Test
	void decodesTheUrlEncodedSampleWithLowerCaseDigest() throws Exception {
		String xml = Base64.decode(SIGNING_SAMPLE, "UTF-8");
		// Only the declaration, the leading Version and one ContractId value are checked.
		assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"utf-8\"?><TRequest><Version>6.0</Version>"), xml);
		assertTrue(xml.contains("<ContractId>201908055806958807</ContractId>"), xml);
	}

	@Test
	void changedDigestGivesNull() throws Exception {
		String inner = new String(java.util.Base64.getDecoder().decode(URLDecoder.decode(SIGNING_SAMPLE, "UTF-8")),
				StandardCharsets.UTF_8);
		// Swapping between 'b' and 'c' keeps the character a hex digit and the body length
		// unchanged, so decode reaches the digest comparison rather than the short-body check.
		String changed = (inner.charAt(0) == 'b' ? 'c' : 'b') + inner.substring(1);
		// Re-encoded without URL escaping, so this call takes the path with no %.
		assertNull(Base64.decode(java.util.Base64.getEncoder().encodeToString(changed.getBytes(StandardCharsets.UTF_8)), "UTF-8"));
	}
}
