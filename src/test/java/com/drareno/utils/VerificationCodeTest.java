/*
 * JUnit 4 tests for VerificationCode: text and arithmetic codes, written to a file or stream, are
 * read back with ImageIO to check the returned value and image size, plus refusals for a bad
 * length or an unwritable path.
 */
package com.drareno.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;

public class VerificationCodeTest {
	
	/**
	 * Creates a real temp file so the path is writable, and deleteOnExit removes it even if an
	 * assertion fails first.
	 */
	private static File pngFile() throws IOException {
		File file=File.createTempFile("code", ".png");
		file.deleteOnExit();
		return file;
	}
	
	/**
	 * Checks an arithmetic code image: the answer lies from -99 to 198, the height is 40, and the
	 * width is a multiple of 25 from 75 to 125, so three to five characters at 25 pixels each.
	 */
	private static void assertSum(int result, BufferedImage img) {
		assertTrue(""+result, result>=-99 && result<=198);
		assertEquals(40, img.getHeight());
		assertEquals(0, img.getWidth()%25);
		assertTrue(""+img.getWidth(), img.getWidth()>=75 && img.getWidth()<=125);
	}
	
	@Test
	public void simpleToFile() throws IOException {
		File file=pngFile();
		String code=VerificationCode.simpleToFile(4, file);
		assertTrue(code, code.matches("[0-9a-f]{4}"));
		BufferedImage img=ImageIO.read(file);
		// Four characters at 25 pixels each give the 100-pixel width.
		assertEquals(100, img.getWidth());
		assertEquals(40, img.getHeight());
		// Deleting the file first checks that the method also creates a missing file, rather than
		// only overwriting one.
		file.delete();
		assertEquals(4, VerificationCode.simpleToFile(4, file).length());
		assertEquals(100, ImageIO.read(file).getWidth());
	}
	
	@Test
	public void simpleToOutputStream() throws IOException {
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		String code=VerificationCode.simpleToOutputStream(6, out);
		assertTrue(code, code.matches("[0-9a-f]{6}"));
		BufferedImage img=ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
		assertEquals(150, img.getWidth());
		assertEquals(40, img.getHeight());
	}
	
	@Test
	public void calculateToFile() throws IOException {
		File file=pngFile();
		file.delete();
		assertSum(VerificationCode.calculateToFile(file), ImageIO.read(file));
	}
	
	@Test
	public void calculateToOutputstream() throws IOException {
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		int result=VerificationCode.calculateToOutputstream(out);
		assertSum(result, ImageIO.read(new ByteArrayInputStream(out.toByteArray())));
	}
	
	@Test
	public void refusedInput() throws IOException {
		try {
			// A length of 33 is one past the allowed range of 1 to 32.
			VerificationCode.simpleToFile(33, pngFile());
			fail();
		} catch (LeeException e) {
			assertEquals("长度不能小于1，大于32", e.getMessage());
		}
		try {
			// A missing parent directory makes the write fail, which must surface as a
			// LeeException.
			VerificationCode.calculateToFile(new File("no-such-dir/code.png"));
			fail();
		} catch (LeeException e) {
		}
	}
	
	@Test
	public void getImg() {
		BufferedImage img=VerificationCode.getImg("12+3".toCharArray());
		assertEquals(100, img.getWidth());
		assertEquals(40, img.getHeight());
	}
}
