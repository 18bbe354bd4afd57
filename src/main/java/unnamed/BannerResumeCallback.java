package unnamed;

import com.gartetec.ads.CompletionCallback;
import com.gartetec.ads.WSAdBanner;

/**
 * The Class BannerResumeCallback
 *
 * 広告のポーズ
 *	
 */
public final class BannerResumeCallback implements CompletionCallback {
	/**
	 * Instantiates a new banner resume callback.
	 *
	 * @param banner the banner
	 */
	public BannerResumeCallback(WSAdBanner banner) {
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
