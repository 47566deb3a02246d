/*
 * JUnit 4 tests pinning XB64's contract: text and key become bytes, which are XORed with the key
 * repeated, then Base64-encoded; decoding reverses both steps, and a null key means no XOR.
 */
package com.selrano;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class XB64Test {

	@Test
	public void encodeXorsWithRepeatedKeyThenBase64() {
		// Key bytes cycle: h^k=0x03, e^e=0x00, l^y=0x15, l^k=0x07, o^e=0x0a, and those five bytes
		// Base64-encode to this string.
		assertEquals("AwAVBwo=", XB64.encode("hello", "key"));
	}

	@Test
	public void decodeUndoesEncode() {
		assertEquals("hello", XB64.decodeToString("AwAVBwo=", "key"));
		assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), XB64.decode("AwAVBwo=", "key"));
	}

	@Test
	public void xorTwiceGivesInputBackAndEmptyGivesCopy() {
		byte[] src = {1, 2, 3, 4, 5};
		byte[] key = {9, 8};
		assertArrayEquals(src, XB64.xor(XB64.xor(src, key), key));
		byte[] same = XB64.xor(src, new byte[0]);
		assertArrayEquals(src, same);
		// Even with an empty key, xor returns a new array rather than its input.
		assertNotSame(src, same);
		byte[] empty = new byte[0];
		assertNotSame(empty, XB64.xor(empty, key));
	}

	@Test
	public void nullKeyCountsAsEmpty() {
		assertEquals("aGVsbG8=", XB64.encode("hello", null));
		assertEquals("hello", XB64.decodeToString("aGVsbG8=", null));
	}

	@Test
	public void namedCharset() {
		String encoded = XB64.encode("密钥 text", "key", "UTF-16");
		assertEquals("密钥 text", XB64.decodeToString(encoded, "key", "UTF-16"));
		// An unknown charset name must fail with an unchecked exception.
		try {
			XB64.encode("hello", "key", "no-such-charset");
			fail();
		} catch (RuntimeException expected) {
		}
		try {
			XB64.decodeToString("AwAVBwo=", "key", "no-such-charset");
			fail();
		} catch (RuntimeException expected) {
		}
	}

}
