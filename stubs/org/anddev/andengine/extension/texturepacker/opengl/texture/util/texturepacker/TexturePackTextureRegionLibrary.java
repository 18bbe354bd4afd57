/*
 * Stand-in for the texture-packer extension of the GLES1 engine (not served by any registry):
 * a pack's regions by their index in the pack's XML.
 */
package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {
	private final HashMap<Integer, TexturePackerTextureRegion> regions = new HashMap<Integer, TexturePackerTextureRegion>();

	void put(int id, TexturePackerTextureRegion region) {
		regions.put(id, region);
	}

	public TexturePackerTextureRegion get(int id) {
		return regions.get(id);
	}
}
