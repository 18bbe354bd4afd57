package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.http.client.utils.URLEncodedUtils;

/**
 * The Class CommandWebViewClient is a WebViewClient object for the
 * internal browser.
 *
 * 内蔵ブラウザーの WebViewClient
 *
 */
public final class CommandWebViewClient extends WebViewClient {
	/** The view. */
	private View view;
	/** The callback. 内蔵ブラウザーのコラバック */
	private CommandParseWebViewHelper callback;
	
	/**
	 * Instantiates a new command web view client.
	 *
	 * @param view the view
	 */
	public CommandWebViewClient(View view) {
		this.view = view;
	}
	
	/**
	 * Sets the callback of command parsing web view helper.
	 *
	 * @param callback the new callback
	 */
	public final void setCallback(CommandParseWebViewHelper callback) {
		this.callback = callback;
	}
	
	/**
	 * (non-Javadoc)
	 * @see android.webkit.WebViewClient#onPageFinished(android.webkit.WebView, java.lang.String)
	 */
	@Override
	public final void onPageFinished(WebView view, String url) {
		if (callback != null) {
			callback.onPageFinished(url);
		}
		super.onPageFinished(view, url);
	}
	
	/**
	 * (non-Javadoc)
	 * @see android.webkit.WebViewClient#onPageStarted(android.webkit.WebView, java.lang.String, android.graphics.Bitmap)
	 */
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (callback != null) {
			callback.onPageStarted();
		}
		super.onPageStarted(view, url, favicon);
	}
	
	/**
	 * (non-Javadoc)
	 * @see android.webkit.WebViewClient#onReceivedError(android.webkit.WebView, int, java.lang.String, java.lang.String)
	 */
	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		if (callback != null) {
			callback.onReceivedError();
		}
		super.onReceivedError(view, errorCode, description, failingUrl);
	}
	
	/**
	 * (non-Javadoc)
	 * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView, java.lang.String)
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		WSAdLog.logTag();
		boolean returnValue = false;
		if (url.startsWith("cmd://")) {
			WSAdLog.logTag();
			returnValue = true;
		}
		URI uri;
		try {
			uri = new URI(url);
		} catch (URISyntaxException e) {
			WSAdLog.warnMessage("Parse URI error");
			return returnValue;
		}
		List params;
		try {
			params = URLEncodedUtils.parse(uri, "UTF-8");
		} catch (Exception e) {
			WSAdLog.errorMessage("WebViewClient parse URI error");
			return returnValue;
		}
		WsadManager.getInstance().padWsinfoValue(params);
		returnValue |= (callback != null && callback.onCommand(uri, params));
		returnValue |= WsadManager.getInstance().handleWsadRequest(this.view, view.hashCode(), params);
		return returnValue;
	}
}
