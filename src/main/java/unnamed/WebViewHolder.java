package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * The Class WebViewHolder.
 */
public final class WebViewHolder {
	
	/**
	 * Instantiates a new web view holder. The arguments are not kept.
	 *
	 * @param context the context
	 * @param webview the webview
	 */
	public WebViewHolder(Context context, WebView webview) {
	}
	
}
