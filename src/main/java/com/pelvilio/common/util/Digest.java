/*
 * Signs a UTF-8 string with HmacMD5 under a UTF-8 key and renders the 16-byte tag as 32 lowercase
 * hex characters. toHex is package-visible, and MobilePurseSecurityUtils reuses it.
 */
package com.pelvilio.common.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求签名：HmacMD5，十六进制小写。
 */
public class Digest {

	public static String hmacSign(String source, String key) {
		try {
			Mac mac = Mac.getInstance("HmacMD5");
			mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
			return toHex(mac.doFinal(source.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			// Checked crypto failures are rethrown as an unchecked IllegalStateException.
			throw new IllegalStateException(e);
		}
	}

	static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// Writes the high nibble, then the low one; the masks drop sign extension from
			// negative bytes, so byte 0x3A gives '3' then 'a'.
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}
}
