package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.gartetec.ads.CompletionCallback;

import java.io.InputStream;
import java.net.URL;

/**
 * The Class BitmapLoadTask.
 *
 * Loads an image from its URL in the background, shows it in the image view and calls back; the
 * callback runs after a failed load too, with no bitmap.
 */
public final class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {

	/** The image view. */
	private final ImageView imageView;

	/** The callback. */
	private CompletionCallback callback;

	/** The loaded bitmap. */
	private Bitmap bitmap;

	public BitmapLoadTask(ImageView imageView) {
		this.imageView = imageView;
	}

	public final void setCallback(CompletionCallback callback) {
		this.callback = callback;
	}

	public final Bitmap getBitmap() {
		return bitmap;
	}

	@Override
	protected final Bitmap doInBackground(String... urls) {
		try {
			InputStream in = new URL(urls[0]).openStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			WSAdLog.warnMessage("Load image error");
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Bitmap result) {
		bitmap = result;
		if (result != null) {
			imageView.setImageBitmap(result);
		}
		if (callback != null) {
			callback.onComplete();
		}
	}
}
