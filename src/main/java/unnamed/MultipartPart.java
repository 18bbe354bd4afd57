/*
 * One file part of a multipart body. The constructor builds the header bytes once from the owner's
 * boundary and the file's name, and keeps the File alongside them.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

final class MultipartPart {
	final MultipartEntity owner;
	public byte[] header;
	public File file;

	public MultipartPart(MultipartEntity owner, String name, File file, String contentType) {
		this.owner = owner;
		this.header = this.createHeader(name, file.getName(), contentType);
		this.file = file;
	}

	private byte[] createHeader(String name, String fileName, String contentType) {
		// The header is written in this order: boundary, disposition with field and file name,
		// content type, CRLF, then the header terminator. On an IOException the failure is logged
		// and whatever bytes were already written are returned.
		ByteArrayOutputStream stream = new ByteArrayOutputStream();

		try {
			stream.write(this.owner.boundary);
			stream.write(MultipartEntity.contentDisposition(name, fileName));
			stream.write(MultipartEntity.contentType(contentType));
			stream.write(MultipartEntity.CRLF);
			stream.write(MultipartEntity.HEADER_END);
		} catch (IOException e) {
			Log.e("SimpleMultipartEntity", "createHeader ByteArrayOutputStream exception", e);
		}

		return stream.toByteArray();
	}
}
