package unnamed;

import com.welmelor.lib.YoActivity;

/**
 * The texture regions registered by name (StageScene loads the viewer's packs), for the dress-up pages.
 */
final class StringTable {
	private StringTable() {
	}

	static Texture getTexture(String name) {
		return YoActivity.getInstance().getTextureRegion(name);
	}

	static Texture get(String name) {
		return getTexture(name);
	}
}
