/*
 * Stand-in for the texture-packer extension of the GLES1 engine (not served by any registry):
 * one region of a pack, a Texture of the game's own engine cut from the pack's image.
 */
package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import unnamed.BitmapTexture;
import unnamed.Texture;

public class TexturePackerTextureRegion extends Texture {

	public TexturePackerTextureRegion(BitmapTexture texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}
}
