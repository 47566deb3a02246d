package com.selrano;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class XB64 {

	public static final String DEFAULT_CHARSET = "UTF-8";
	/**
	 * 采用 base64和异或底层加密算法
	 */

	/**
	 * @param src 原始字节流
	 * @param key 密钥
	 * @return 编码结果base64码
	 * @throws RuntimeException
	 */
	public static String encode(byte[] src, String key) {
		if (key == null) {
			key = "";
		}
		// The key is always UTF-8, whatever charsetName the text uses.
		byte[] k = key.getBytes(StandardCharsets.UTF_8);
		byte[] buf = xor(src, k);
		return Base64.getEncoder().encodeToString(buf);
	}

	/**
	 * @param src 原始字符串
	 * @param key 密钥
	 * @return 编码结果base码
	 * @throws RuntimeException
	 */
	public static String encode(String src, String key) {
		return encode(src, key, DEFAULT_CHARSET);
	}

	/**
	 * @param src 原始字符串
	 * @param key 密钥
	 * @return 编码结果base码
	 * @throws RuntimeException
	 */
	public static String encode(String src, String key, String charsetName) {
		try {
			byte[] srcBytes = src.getBytes(charsetName);
			return encode(srcBytes, key);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * @param src 原始base64编码
	 * @param key 密钥
	 * @return 原始字节流
	 * @throws RuntimeException
	 */
	public static byte[] decode(String src, String key) throws RuntimeException {
		if (key == null) {
			key = "";
		}
		// Malformed Base64 throws IllegalArgumentException before any XOR.
		byte[] buf = Base64.getDecoder().decode(src);
		byte[] k = key.getBytes(StandardCharsets.UTF_8);
		return xor(buf, k);
	}

	/**
	 * @param src 原始base64编码
	 * @param key 密钥
	 * @return 原始字符串
	 * @throws RuntimeException
	 */
	public static String decodeToString(String src, String key) {
		return decodeToString(src, key, DEFAULT_CHARSET);
	}

	/**
	 * @param src 原始base64编码
	 * @param key 密钥
	 * @return 原始字符串
	 * @throws RuntimeException
	 */
	public static String decodeToString(String src, String key, String charsetName) {
		try {
			byte[] decoded = decode(src, key);
			return new String(decoded, charsetName);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * @param src 原始字节流
	 * @param key 原始字节流
	 * @return 两个原始字节流的异或结果
	 */
	public static byte[] xor(byte[] src, byte[] key) {
		// An empty key or empty input returns an unchanged copy, so a null or empty key yields
		// plain Base64 of the source bytes.
		if (src.length == 0 || key.length == 0) {
			return src.clone();
		}
		byte[] buf = new byte[src.length];
		for (int i = 0; i < src.length; i++) {
			// The key repeats over the input: with 5 input bytes and a 2-byte key, key indexes
			// 0,1,0,1,0 are used. XOR undoes itself, so decode with the same key restores the
			// input.
			buf[i] = (byte) (src[i] ^ key[i % key.length]);
		}
		return buf;
	}

}
