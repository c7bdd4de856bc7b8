/*
 * JUnit 4 tests for ThunderUrl: one fixed encoding, round trips back to the input, and a
 * LeeException with a fixed message for empty or non-thunder input.
 */
package com.drareno.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ThunderUrlTest {
	
	@Test
	public void encodingAndDecoding() {
		String thunder=ThunderUrl.encoding("http://example.com/a.zip");
		assertEquals("thunder://QUFodHRwOi8vZXhhbXBsZS5jb20vYS56aXBaWg==", thunder);
		assertEquals("http://example.com/a.zip", ThunderUrl.decoding(thunder));
		// A URL holding the letters ZZ in its own path must still decode to exactly what was
		// encoded.
		assertEquals("http://x.cn/ZZtop.mp3", ThunderUrl.decoding(ThunderUrl.encoding("http://x.cn/ZZtop.mp3")));
	}
	
	@Test
	public void invalidInput() {
		try {
			ThunderUrl.encoding("");
			fail();
		} catch (LeeException e) {
			assertEquals("你传入了一个无效的url", e.getMessage());
		}
		try {
			ThunderUrl.decoding("http://example.com/a.zip");
			fail();
		} catch (LeeException e) {
			assertEquals("你传入了一个无效的迅雷url", e.getMessage());
		}
	}
}
