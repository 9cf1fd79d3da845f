package com.bradaza.service.test;

import com.bradaza.service.trade.utils.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Test entry point that prints a hard-coded payload at each decoding stage. Each stage overwrites
 * text, so every step works on the previous step's output.
 */
public class Base64Decode {
	
	public static void main(String[] args) {
		
		
		String text = "QjE3MDE1NUQ0ODM0RUFGOTE2MjE0MUQwNEY2QkExMjdGOUEyQjRFMFBEOTRiV3dnZG1WeWMybHZiajBpTVM0d0lpQmxibU52WkdsdVp6MGlWVlJHTFRnaVB6NDhWRkpsYzNCdmJuTmxQanhTWlhOMWJIUkpibVp2UGp4U1pYTjFiSFJEYjJSbFBsUThMMUpsYzNWc2RFTnZaR1UrUEVWeWNrTnZaR1UrTURBd01EQThMMFZ5Y2tOdlpHVStQRVJsYzJOeWFYQjBhVzl1UHVhSWtPV0tuend2UkdWelkzSnBjSFJwYjI0K1BDOVNaWE4xYkhSSmJtWnZQanhQY21SbGNrbHVabTgrUEZabGNuTnBiMjQrTmk0d1BDOVdaWEp6YVc5dVBqeEpibkIxZEVOb1lYSnpaWFErVlZSR0xUZzhMMGx1Y0hWMFEyaGhjbk5sZEQ0OFUybG5ibFI1Y0dVK1RVUTFQQzlUYVdkdVZIbHdaVDQ4VTJsbmJqNURPVFE1TmtVMlFVTkNSVVExTUVGRVFUUkRNVVl4UmtFMlFqazRRekJGTnp3dlUybG5iajQ4UTNWemRHOXRaWEpPYno0eU1ERTFNVEl5T0RBd01ERThMME4xYzNSdmJXVnlUbTgrUEVkdmIyUk9iejVhV0ZkR1ZEd3ZSMjl2WkU1dlBqeFBjbVJsY2s1dlBqSXdNVGN3T1RJNE1UUTFNakEzTmpJeU1EQXdNREEzUEM5UGNtUmxjazV2UGp4UGNtUmxja0Z0YjNWdWRENHdMakF4UEM5UGNtUmxja0Z0YjNWdWRENDhVMlZ5YVdGc1RtOCtNakF4TnpBNU1qZ3hORFV5TURrMk5Ea3dNREExT0RjOEwxTmxjbWxoYkU1dlBqeFFZWGxVYVcxbFBqSXdNVGN3T1RJNE1UUTFOalUxUEM5UVlYbFVhVzFsUGp4UVlYbFRkR0YwZFhNK01Ud3ZVR0Y1VTNSaGRIVnpQanhRY205a2RXTjBUbUZ0WlQ0eU1ERTNNRGt5T0RFME5USXdOell5TWpBd01EQXdOend2VUhKdlpIVmpkRTVoYldVK1BFVjRkREUrUEM5RmVIUXhQanhGZUhReVBqd3ZSWGgwTWo0OEwwOXlaR1Z5U1c1bWJ6NDhMMVJTWlhOd2IyNXpaVDQ9";
		try {
			// If the charset is rejected, text keeps the Base64 payload and the URL decoding below runs
			// on that text instead.
			text = Base64.decode(text, "UTF-8");
			System.out.println(text);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		
		try {
			// URLDecoder turns '+' into a space and %XX runs into UTF-8 bytes. A malformed %
			// escape throws IllegalArgumentException, which this catch does not handle.
			text = URLDecoder.decode(text, "UTF-8");
			System.out.println(text);
			
			// A second pass only changes text that still holds '+' or % escapes, so it unwraps a
			// value that was percent-encoded twice.
			System.out.println("3333=="+URLDecoder.decode(text, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
	}
	
	
}
