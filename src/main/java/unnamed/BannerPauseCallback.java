package unnamed;

import com.gartetec.ads.CompletionCallback;
import com.gartetec.ads.WSAdBanner;

/**
 * The Class BannerPauseCallback
 *
 * 広告のポーズ
 *	
 */
public final class BannerPauseCallback implements CompletionCallback {
	/**
	 * Instantiates a new banner pause callback.
	 *
	 * @param banner the banner
	 */
	public BannerPauseCallback(WSAdBanner banner) {
		this.banner = banner;
	}
	
	/** The banner. */
	private WSAdBanner banner;
	
	/* (non-Javadoc)
	 * @see unnamed.CompletionCallback#onComplete()
	 */
	public final void onComplete() {
		this.banner.pauseTimers();
	}
}
