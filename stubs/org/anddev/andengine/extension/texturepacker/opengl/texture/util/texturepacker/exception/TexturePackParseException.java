/*
 * Stand-in for the texture-packer extension of the GLES1 engine (not served by any registry):
 * thrown when a pack's XML or image can't be read.
 */
package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

public class TexturePackParseException extends Exception {

	public TexturePackParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
