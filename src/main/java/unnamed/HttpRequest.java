/*
 * Holds a target URL plus the entry and file names sent as the first form field. postForm blocks
 * the caller. It returns the body on status 200, code plus the status for any other status, and
 * the text null after any exception. fetchAsync fetches on a new thread.
 */
package unnamed;

import android.util.Log;

import com.welmelor.lib.YoActivity;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public final class HttpRequest {
	String fileName;
	String url = "http://portal.example/php/";
	String entryName;

	public HttpRequest() {
		// Replaces the field initializer's URL with a page named after the app; fileName stays
		// null.
		this.url = "http://games.example/version/";
		this.url = this.url + YoActivity.getInstance().getAppName() + ".html";
		this.entryName = "";
	}

	public HttpRequest(String url) {
		this.url = url;
	}

	public HttpRequest(String baseUrl, String scriptName, String entryPrefix) {
		this.url = baseUrl + scriptName + ".php";
		// For example, script YoWalletAccessPoint with prefix YoWallet gives
		// YoWalletAccessPoint.php on the base URL and the entry name YoWallet_ent.
		this.entryName = entryPrefix + "_ent";
	}

	String postForm(List<NameValuePair> params) {
		Log.e("WebAccessor", "connect to " + this.url);
		HttpPost post = new HttpPost(this.url);

		try {
			post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			HttpResponse response = (new DefaultHttpClient()).execute(post);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				return EntityUtils.toString(response.getEntity(), "utf-8");
			} else {
				// A 404, for instance, reaches the caller as the reply code 404.
				return "code " + response.getStatusLine().getStatusCode();
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached only after an exception, so callers get the four-letter string null rather than
		// a null reference.
		return "null";
	}

	public final void fetchAsync(InfoHandler handler) {
		YoActivity activity = YoActivity.getInstance();
		// With no network nothing starts, and the handler is never called.
		if (activity.isNetworkAvailable()) {
			Thread thread = new Thread(new UrlFetchTask(this, handler));
			thread.start();
		}

	}
}
