/*
 * Takes a URL and an image path: it round-trips the URL through thunder encoding, prints two UUID
 * forms, then writes a four-character code image.
 */
import java.io.File;

import com.drareno.utils.ThunderUrl;
import com.drareno.utils.UUIDUtils;
import com.drareno.utils.VerificationCode;

public class Example {
	public static void main(String[] args) {
		String thunder=ThunderUrl.encoding(args[0]);
		System.out.println(thunder);
		System.out.println(ThunderUrl.decoding(thunder));
		System.out.println(UUIDUtils.getUUID());
		System.out.println(UUIDUtils.getUUIDNoConnect());
		System.out.println(VerificationCode.simpleToFile(4, new File(args[1])));
	}
}
