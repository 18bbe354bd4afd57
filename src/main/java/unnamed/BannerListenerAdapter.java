package unnamed;

import com.gartetec.ads.WSAdBanner;

/**
 * The Class BannerListenerAdapter.
 *
 * Banner のオプションのコールバック
 *
 */
public final class BannerListenerAdapter implements WSAdListener {
	
	/**
	 * Instantiates a new banner listener adapter.
	 *
	 * @param banner the banner
	 */
	public BannerListenerAdapter(WSAdBanner banner) {
	}
	/* (non-Javadoc)
	 * @see unnamed.WSAdListener#onAdLoaded()
	 */
	@Override
	public final void onAdLoaded() {
		WSAdLog.logTag();
	}
	/* (non-Javadoc)
	 * @see unnamed.WSAdListener#onAdFailed()
	 */
	@Override
	public final void onAdFailed() {
		WSAdLog.logTag();
	}
}
