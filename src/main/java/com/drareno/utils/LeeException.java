/*
 * Unchecked exception carrying only a message, raised by these utilities on refused input.
 */
package com.drareno.utils;

public class LeeException extends RuntimeException {
	
	private static final long serialVersionUID = 1L;
	
	public LeeException(String message) {
		super(message);
	}
}
