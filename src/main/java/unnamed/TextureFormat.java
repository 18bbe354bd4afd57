package unnamed;

/**
 * Pixel format of a BitmapTexture. The Canvas renderer keeps every format as ARGB_8888.
 */
public enum TextureFormat {
	DEFAULT, RGBA_8888
}
