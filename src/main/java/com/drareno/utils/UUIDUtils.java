/*
 * Produces random UUID strings, either in standard form or with the hyphens removed (32
 * characters).
 */
package com.drareno.utils;

import java.util.UUID;

public class UUIDUtils {
	public static String getUUID() {
		return UUID.randomUUID().toString();
	}
	
	public static String getUUIDNoConnect() {
		return getUUID().replaceAll("-", "");
	}
}
