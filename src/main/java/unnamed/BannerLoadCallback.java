package unnamed;

import com.gartetec.ads.CompletionCallback;
import com.gartetec.ads.WSAdBanner;

/**
 * The Class BannerLoadCallback.
 *
 * 広告の読み込み
 *
 */
public final class BannerLoadCallback implements CompletionCallback {
	/**
	 * Instantiates a new banner load callback.
	 *
	 * @param banner the banner
	 */
	public BannerLoadCallback(WSAdBanner banner) {
		this.banner = banner;
	}
	/** The banner. */
	private WSAdBanner banner;
    /* (non-Javadoc)
     * @see unnamed.CompletionCallback#onComplete()
     */
    public final void onComplete() {
    	this.banner.requestAd();
    }
}
