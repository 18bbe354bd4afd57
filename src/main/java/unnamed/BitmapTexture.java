package unnamed;

import android.graphics.Bitmap;

/**
 * A texture image (atlas) that regions (Texture, Skin) are cut from.
 */
public class BitmapTexture implements Asset {
	final Bitmap bitmap;

	public BitmapTexture(int width, int height, TextureFormat format) {
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
