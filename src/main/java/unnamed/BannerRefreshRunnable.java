package unnamed;

import com.gartetec.ads.WSAdBanner;

/**
 * The Class BannerRefreshRunnable.
 *
 * Banner の再表示(必要に応じて)
 *
 */
public final class BannerRefreshRunnable implements Runnable {

	/**
	 * Instantiates a new banner refresh runnable.
	 *
	 * @param banner the view
	 */
	public BannerRefreshRunnable(WSAdBanner banner) {
		this.banner = banner;
	}

	/** The banner. */
	private WSAdBanner banner;

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public final void run() {
		this.banner.requestAd();
	}
}
