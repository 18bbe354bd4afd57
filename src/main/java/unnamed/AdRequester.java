package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The Class AdRequester.
 *
 * Reports to the ad server in the background: POSTs the parameters as a form and tells the
 * listener, on the main thread, whether the server answered with success.
 */
public final class AdRequester {

	public final void request(final String url, final RequestParams params, final WSAdListener listener) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			public void run() {
				boolean ok = false;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					connection.setDoOutput(true);
					connection.setRequestMethod("POST");
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = connection.getOutputStream();
					out.write(params.toString().getBytes("UTF-8"));
					out.close();
					int code = connection.getResponseCode();
					ok = code >= 200 && code < 300;
					connection.disconnect();
				} catch (Exception e) {
					WSAdLog.warnMessage("Ad request error");
				}
				final boolean loaded = ok;
				handler.post(new Runnable() {
					public void run() {
						if (loaded) {
							listener.onAdLoaded();
						} else {
							listener.onAdFailed();
						}
					}
				});
			}
		}).start();
	}
}
