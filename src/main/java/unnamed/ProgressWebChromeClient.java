package unnamed;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.gartetec.ads.views.TextProgressBar;

/**
 * The Class ProgressWebChromeClient.
 * 
 * WebView 上にプログレスバーを表示するクライアント.
 */
public final class ProgressWebChromeClient extends WebChromeClient {
	
	/** The progress bar. */
	private TextProgressBar progressBar;
	
	/**
	 * Sets the progress bar.
	 *
	 * @param progressBar the new progress bar
	 */
	public final void setProgressBar(TextProgressBar progressBar) {
		this.progressBar = progressBar;
	}
	/* (non-Javadoc)
	 * @see android.webkit.WebChromeClient#onConsoleMessage(android.webkit.ConsoleMessage)
	 */
	@Override
	public final boolean onConsoleMessage(ConsoleMessage cm) {
		WSAdLog.logWarningTag();
		return true;
	}
	/* (non-Javadoc)
	 * @see android.webkit.WebChromeClient#onProgressChanged(android.webkit.WebView, int)
	 */
	@Override
	public final void onProgressChanged(WebView webView, int newProgress) {
		super.onProgressChanged(webView, newProgress);
		if (this.progressBar != null) {
			this.progressBar.setProgress(newProgress);
			if (newProgress == 100) {
				this.progressBar.setVisibility(View.GONE);
			} else {
				this.progressBar.setVisibility(View.VISIBLE);
			}
		}
	}
}
