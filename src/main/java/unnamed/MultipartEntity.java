package unnamed;

import java.util.Random;

/**
 * A multipart/form-data body: the boundary line that opens each part and the header lines of a
 * file part.
 */
final class MultipartEntity {
	static final byte[] CRLF = "\r\n".getBytes();
	/** The empty line that ends a part's headers. */
	static final byte[] HEADER_END = CRLF;
	/** The line that opens each part: "--", the boundary string and CRLF. */
	final byte[] boundary;

	MultipartEntity() {
		String chars = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		Random random = new Random();
		StringBuilder sb = new StringBuilder("--");
		for (int i = 0; i < 30; i++) {
			sb.append(chars.charAt(random.nextInt(chars.length())));
		}
		this.boundary = sb.append("\r\n").toString().getBytes();
	}

	static byte[] contentDisposition(String name, String fileName) {
		return ("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"\r\n").getBytes();
	}

	/** The Content-Type header line without its line end. */
	static byte[] contentType(String type) {
		return ("Content-Type: " + type).getBytes();
	}
}
