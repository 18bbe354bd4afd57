/*
 * Stand-in for the texture-packer extension of the GLES1 engine (not served by any registry):
 * a pack's image and its region library.
 */
package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import unnamed.BitmapTexture;

public class TexturePack {
	private final BitmapTexture texture;
	private final TexturePackTextureRegionLibrary library;

	public TexturePack(BitmapTexture texture, TexturePackTextureRegionLibrary library) {
		this.texture = texture;
		this.library = library;
	}

	public BitmapTexture getTexture() {
		return texture;
	}

	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
		return library;
	}
}
