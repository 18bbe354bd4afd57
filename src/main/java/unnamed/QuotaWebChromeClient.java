package unnamed;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

import com.gartetec.ads.views.CommandParseWebView;

/**
 * The Class QuotaWebChromeClient.
 *
 * WebView の割り当て制御
 *
 */
public final class QuotaWebChromeClient extends WebChromeClient {
	
	/**
	 * Instantiates a new quota web chrome client.
	 *
	 * @param view the view
	 */
	public QuotaWebChromeClient(CommandParseWebView view) {
	}
	/* (non-Javadoc)
	 * @see android.webkit.WebChromeClient#onExceededDatabaseQuota(java.lang.String, java.lang.String, long, long, long, android.webkit.WebStorage.QuotaUpdater)
	 */
	@Override
	public final void onExceededDatabaseQuota(String url, String databaseIdentifier,
			long currentQuota, long estimatedSize, long totalUsedQuota,
			WebStorage.QuotaUpdater quotaUpdater) {
		long newQuota = estimatedSize * 2;
		quotaUpdater.updateQuota(newQuota);
	}
	/* (non-Javadoc)
	 * @see android.webkit.WebChromeClient#onReachedMaxAppCacheSize(long, long, android.webkit.WebStorage.QuotaUpdater)
	 */
	@Override
	public final void onReachedMaxAppCacheSize(long requiredStorage, long quota,
			WebStorage.QuotaUpdater quotaUpdater) {
		long newQuota = requiredStorage * 2;
		quotaUpdater.updateQuota(newQuota);
	}
	/* (non-Javadoc)
	 * @see android.webkit.WebChromeClient#onConsoleMessage(android.webkit.ConsoleMessage)
	 */
	@Override
	public final boolean onConsoleMessage(ConsoleMessage cm) {
		WSAdLog.logWarningTag();
		return true;
	}
}
