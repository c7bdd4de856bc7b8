package com.drareno.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Base64;

public class ThunderUrl {
	
	/**
	 * url转化成迅雷链接
	 * @param url 要转换的url
	 * @return 转换后的迅雷链接
	 */
	
	public static String encoding(String url) {
		if(url!=null && !url.isEmpty()) {
			String thunderBase=Base64.getEncoder().encodeToString(("AA"+url+"ZZ").getBytes());
			return "thunder://"+thunderBase;
		}else {
			throw new LeeException("你传入了一个无效的url");
		}
	}
	
	public static String decoding(String thunderUrl) {
		if(thunderUrl!=null && !thunderUrl.isEmpty() && thunderUrl.startsWith("thunder://")) {
			byte[] urlByte=Base64.getDecoder().decode(thunderUrl.replaceFirst("thunder://", ""));
			// replaceFirst removes the first AA found, which is the leading one for links produced
			// by encoding.
			String noAA=(new String(urlByte)).replaceFirst("AA", "");
			String url="";
			try {
				// If there is no ZZ, lastIndexOf returns -1 and substring throws
				// StringIndexOutOfBoundsException.
				url = URLDecoder.decode(noAA.substring(0,noAA.lastIndexOf("ZZ")),"utf-8");
			} catch (UnsupportedEncodingException e) {
				throw new LeeException(e.getMessage());
			}
			return url;
		}else {
			throw new LeeException("你传入了一个无效的迅雷url");
		}	
	}
}
