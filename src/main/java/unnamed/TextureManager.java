package unnamed;

import java.util.ArrayList;

/**
 * Keeps the textures the game has loaded. (A stand-in for the GL texture upload: the Canvas
 * renderer draws straight from the bitmaps.)
 */
public class TextureManager {
	private final ArrayList<Asset> loaded = new ArrayList<Asset>();

	public void loadTexture(Asset texture) {
		if (!loaded.contains(texture)) {
			loaded.add(texture);
		}
	}

	public void loadTextures(Asset... textures) {
		for (Asset texture : textures) {
			loadTexture(texture);
		}
	}

	public void unloadTexture(BitmapTexture texture) {
		loaded.remove(texture);
	}
}
