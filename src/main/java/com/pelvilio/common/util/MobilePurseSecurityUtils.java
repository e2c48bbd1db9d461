package com.pelvilio.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 客户端安全工具：密码在密钥下DES加密（十六进制，服务端可解密），HmacMD5签名。
 */
public class MobilePurseSecurityUtils {

	/**
	 * Encrypts the plain text with DES under the first 8 bytes of the key's MD5, as hex.
	 */
	public static String secrect(String plain, String key) {
		try {
			byte[] desKey = new byte[8];
			System.arraycopy(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), 0, desKey, 0, 8);
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(desKey, "DES"));
			return Digest.toHex(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 32 hex characters, short enough for a push alias.
	 */
	public static String hmacSign(String source, String key) {
		return Digest.hmacSign(source, key);
	}
}
