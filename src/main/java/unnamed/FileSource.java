package unnamed;

import java.io.File;

/**
 * An image file on the device that TextureRegionFactory.createFromSource puts into a texture.
 */
public class FileSource implements TextureSource {
	final File file;

	public FileSource(File file) {
		this.file = file;
	}
}
