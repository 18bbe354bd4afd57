package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;

/**
 * Puts images from the assets into a BitmapTexture and gives back their regions.
 */
public final class TextureRegionFactory {
	private TextureRegionFactory() {
	}

	/** Draws the asset image into the texture at (x, y). */
	public static Texture createFromAsset(BitmapTexture texture, Context context, String assetPath, int x, int y) {
		Bitmap image;
		try {
			InputStream in = context.getAssets().open(assetPath);
			try {
				image = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("No image asset " + assetPath, e);
		}
		return place(texture, image, x, y);
	}

	/**
	 * Draws the image file into the texture at (x, y); managed is the GL buffer option, kept for the callers.
	 * A file that can't be read gives a region of -1 x -1 that draws nothing.
	 */
	public static Texture createFromSource(BitmapTexture texture, FileSource source, int x, int y, boolean managed) {
		Bitmap image = BitmapFactory.decodeFile(source.file.getPath());
		if (image == null) {
			return new Texture(texture, x, y, -1, -1);
		}
		return place(texture, image, x, y);
	}

	private static Texture place(BitmapTexture texture, Bitmap image, int x, int y) {
		new Canvas(texture.bitmap).drawBitmap(image, x, y, null);
		return new Texture(texture, x, y, image.getWidth(), image.getHeight());
	}
}
