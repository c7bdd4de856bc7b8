/*
 * Tests that getUUID returns the dashed lowercase-hex 8-4-4-4-12 form and getUUIDNoConnect returns
 * 32 bare hex digits, and that two calls in a row differ.
 */
package com.drareno.utils;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UUIDUtilsTest {
	
	@Test
	public void getUUID() {
		String uuid=UUIDUtils.getUUID();
		assertTrue(uuid, uuid.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
		assertNotEquals(uuid, UUIDUtils.getUUID());
	}
	
	@Test
	public void getUUIDNoConnect() {
		String uuid=UUIDUtils.getUUIDNoConnect();
		assertTrue(uuid, uuid.matches("[0-9a-f]{32}"));
		assertNotEquals(uuid, UUIDUtils.getUUIDNoConnect());
	}
}
