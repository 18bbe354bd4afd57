/*
 * Background thread that fetches one URL, decodes the response into an ARGB_8888 bitmap and hands
 * it to the ImageSaver on this same thread. A malformed URL prints its stack trace and ends the
 * thread, and IO failures are only logged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

final class DownloadThread extends Thread
{
	private final ImageSaver saver;
	private final String url;

	DownloadThread(ImageLoader loader, String url, ImageSaver saver)  {
		this.url = url;
		this.saver = saver;
	}
	
	@Override
	public final void run() {
		URL aURL = null;
		try {
			aURL = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// Covers the malformed-URL case above, where aURL stays null.
		if (aURL == null) {
			return;
		}

		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		
		try {
			URLConnection conn = aURL.openConnection();
			InputStream is = conn.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
			is.close();
			// Saving runs on this download thread, so the saver's callback does too.
			saver.save(bitmap);
		} catch (IOException e) {
			Log.e("YoWebImgLoader", "" + e.getMessage());
		}
	}
}
