package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class MultipartPartTest {
	@Test
	public void filePartHeaderOpensWithTheBoundaryAndEndsWithAnEmptyLine() {
		MultipartEntity entity = new MultipartEntity();
		MultipartPart part = new MultipartPart(entity, "upload", new File("/sdcard/shot.png"), "image/png");
		String boundary = new String(entity.boundary);
		assertTrue(boundary.matches("--[-_0-9a-zA-Z]{30}\r\n"));
		assertEquals(boundary + "Content-Disposition: form-data; name=\"upload\"; filename=\"shot.png\"\r\n"
				+ "Content-Type: image/png\r\n\r\n", new String(part.header));
	}
}
