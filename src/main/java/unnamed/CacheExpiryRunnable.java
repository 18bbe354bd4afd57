package unnamed;

import com.gartetec.ads.views.CommandParseWebView;

import java.util.Date;

/**
 * The Class CacheExpiryRunnable.
 *
 * Cache の有効期限のチェック
 *
 */
public final class CacheExpiryRunnable implements Runnable {
	/**
	 * Instantiates a new cache expiry runnable.
	 *
	 * @param view the view
	 */
	public CacheExpiryRunnable(CommandParseWebView view) {
		this.view = view;
	}
	/** The view. */
	private CommandParseWebView view;
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public final void run() {
		SharedPrefStore store = new SharedPrefStore(CommandParseWebView.getHostContext(view));
		if (store.getLong("WSCache").compareTo(Long.valueOf(0L)) == 0) {
			store.putLong("WSCache", new Date().getTime());
		}else if (new Date().getTime() - store.getLong("WSCache") > (2 * 24 * 60 * 60 * 1000)) {
			store.putLong("WSCache", new Date().getTime());
			CommandParseWebView.clearAllData(view);
		}
	}
}
