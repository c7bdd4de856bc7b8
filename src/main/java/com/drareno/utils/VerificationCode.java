/*
 * Draws captcha images and returns the expected answer. The answer is either text cut from a
 * hyphen-free UUID or the result of adding or subtracting two random numbers below 100. Every
 * entry point builds its characters and passes them to getImg, which gives each character a random
 * font, style and colour and adds four noise lines. The image is then written to a file, in the
 * format named by its extension, or to a stream as PNG. All methods share one static Random.
 */
package com.drareno.utils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

import javax.imageio.ImageIO;

public class VerificationCode {
		
	/**
	 *	 获取随机字体 
	 */
	private static  String[] font= new String[] {"黑体","宋体","楷体"};
	
	/**
	 * One of these four style combinations is picked for each character by randomFont.
	 */
	private static int[] style=new int[] {Font.BOLD,Font.PLAIN,Font.ITALIC,Font.BOLD|Font.ITALIC};
	
	private static Random rand=new Random();
	/**
	 * 简单验证码，将验证码输出到文件中
	 * @param length 验证码长度
	 * @param file 输出到的文件
	 * @return 返回验证码
	 */
	public static String simpleToFile(int length,File file) {
		//判断长度是否符合要求
		if(length<1 || length>32) {
			throw new LeeException("长度不能小于1，大于32");
		}
		
		//判断文件是否可写
		if(file.exists() && file.canWrite()==false) {
			throw new LeeException("文件不能写入");
		}
		
		//生成验证码字符（截取去掉连字符的UUID，所以长度不能大于32）
		String code=UUIDUtils.getUUIDNoConnect().substring(0, length);
		char[] chars=code.toCharArray();
		
		//获取图片
		BufferedImage image=getImg(chars);
		//获取文件后缀
		String ext=file.getName().substring(file.getName().lastIndexOf(".")+1);
		try {
			// ImageIO.write returns false when no writer exists for the format name, and that case
			// is reported as a write failure.
			if(ImageIO.write(image, ext, file)==false) {
				throw new LeeException("文件不能写入");
			}
		} catch (IOException e) {
			throw new LeeException(e.getMessage());
		}
		return code;
	}
	
	/**
	 * 简单验证码，将验证码输出到流中
	 * @param length 验证码长度
	 * @param out 输出到的流
	 * @return 返回验证码
	 */
	public static String simpleToOutputStream(int length,OutputStream out) {								
		//判断长度是否符合要求
		if(length<1 || length>32) {
			throw new LeeException("长度不能小于1，大于32");
		}
		
		//生成验证码字符（截取去掉连字符的UUID，所以长度不能大于32）
		String code=UUIDUtils.getUUIDNoConnect().substring(0, length);
		char[] chars=code.toCharArray();
		
		BufferedImage img=getImg(chars);
		try {
			// ImageIO.write does not close the stream passed to it, so the caller keeps ownership
			// of it.
			ImageIO.write(img, "png", out);
		} catch (IOException e) {
			throw new LeeException("写入流时出错");
		}
		return code;
	}
	
	/**
	 * 计算验证码，输出到文件
	 * @param file 输出到的文件
	 * @return 返回计算的结果
	 */
	public static int calculateToFile(File file) {
		//判断文件是否可写
		if(file.exists() && file.canWrite()==false) {
			throw new LeeException("文件不能写入");
		}
		//随机两个0~99的数字
		int number1=rand.nextInt(100);
		int number2=rand.nextInt(100);
		//验证码计算的结果
		int code=-101;
		//随机加减法
		String str=null;
		if(rand.nextBoolean()) {
			str=""+number1+"+"+number2;
			code=number1+number2;
		}else {
			str=""+number1+"-"+number2;
			// Subtraction can go negative, for example 12-57 gives -45, so answers range from -99
			// to 198.
			code=number1-number2;
		}
		char[] chars=str.toCharArray();
		BufferedImage img=getImg(chars);
		//获取文件后缀
		String ext=file.getName().substring(file.getName().lastIndexOf(".")+1);
		try {
			if(ImageIO.write(img, ext, file)==false) {
				throw new LeeException("文件不能写入");
			}
		} catch (IOException e) {
			throw new LeeException(e.getMessage());
		}
		return code;
	}
	
	/**
	 * 计算验证码，输出到流
	 * @param out 输出到的流
	 * @return 返回计算的结果
	 */
	public static int calculateToOutputstream(OutputStream out) {
		//随机两个0~99的数字
		int number1=rand.nextInt(100);
		int number2=rand.nextInt(100);
		//验证码计算的结果
		int code=-101;
		//随机加减法
		String str=null;
		if(rand.nextBoolean()) {
			str=""+number1+"+"+number2;
			code=number1+number2;
		}else {
			str=""+number1+"-"+number2;
			code=number1-number2;
		}
		char[] chars=str.toCharArray();
		BufferedImage img=getImg(chars);
		try {
			ImageIO.write(img, "png", out);
		} catch (IOException e) {
			throw new LeeException(e.getMessage());
		}
		return code;
	}
	
	
	public static BufferedImage getImg(char[] chars) {
		// Each character gets a 25 px slot, but glyphs are placed 22 px apart starting at x=2. For
		// example, 4 characters give a 100x40 image with glyphs at x=2, 24, 46 and 68.
		int w=chars.length*25;
		BufferedImage img=new BufferedImage(w, 40, BufferedImage.TYPE_INT_RGB);
		Graphics2D g=(Graphics2D) img.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, w, 40);
		
		for(int i=0;i<chars.length;i++) {
			String str=""+chars[i];
			g.setColor(randomColor());
			g.setFont(randomFont());
			// The baseline drops at random to y=34, 35 or 36, so the glyphs do not sit in a
			// straight row.
			g.drawString(str, 2+i*22, 36-rand.nextInt(3));
		}
		//画干扰线
		for(int i=0;i<4;i++) {
			g.setColor(randomColor());
			g.setStroke(new BasicStroke(2.0f));
			// Endpoints can fall anywhere in the image, so the lines may cross the text.
			g.drawLine(rand.nextInt(w), rand.nextInt(40), rand.nextInt(w),rand.nextInt(40));
		}
		return img;
	}
	
	private static Font randomFont() {
		// Size 38 nearly fills the 40 px height.
		return new Font(font[rand.nextInt(font.length)],style[rand.nextInt(style.length)],38);
	}
	private static Color randomColor() {
		// Each channel is capped at 149, which keeps colours dark against the white background.
		int r=rand.nextInt(150);
		int g=rand.nextInt(150);
		int b=rand.nextInt(150);
		return new Color(r,g,b);
	}
}
