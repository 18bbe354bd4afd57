package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The Class CommonUtil.
 *
 * The encoding of the "wsinfo" request value and the image helpers of the ad SDK.
 */
public final class CommonUtil {

	/**
	 * Encodes a prepared input with a key: each UTF-8 byte is XORed with the key's bytes in turn,
	 * and the result is written as URL-safe Base64 without padding or line breaks.
	 */
	public static String encode(String input, String key) throws UnsupportedEncodingException {
		byte[] data = input.getBytes("UTF-8");
		byte[] keyBytes = key.getBytes("UTF-8");
		for (int i = 0; i < data.length; i++) {
			data[i] ^= keyBytes[i % keyBytes.length];
		}
		return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
	}

	/**
	 * Prepares a value for encoding: URL-encoded UTF-8 text, empty for null.
	 */
	public static String prepareInput(String src) throws UnsupportedEncodingException {
		return src == null ? "" : URLEncoder.encode(src, "UTF-8");
	}

	/**
	 * Wraps a bitmap as a drawable of the context's resources.
	 */
	public static Drawable toDrawable(Context context, Bitmap bitmap) {
		return new BitmapDrawable(context.getResources(), bitmap);
	}
}
