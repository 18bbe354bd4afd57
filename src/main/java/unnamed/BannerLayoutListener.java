package unnamed;

import android.view.ViewTreeObserver;

import com.gartetec.ads.WSAdBanner;

/**
 * The Class BannerLayoutListener.
 *
 * Banner のレイアウト: on its first layout the banner takes its gravity from its place on the
 * screen and asks for an ad unless startRequest() already did.
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	/** The banner. */
	private final WSAdBanner banner;

	public BannerLayoutListener(WSAdBanner banner) {
		this.banner = banner;
	}

	public final void onGlobalLayout() {
		if (WSAdBanner.isAdPending(banner)) {
			return;
		}
		WSAdBanner.markAdPending(banner);
		WSAdBanner.calculateLayoutGravity(banner);
		if (!WSAdBanner.isLoadRequested(banner)) {
			WSAdBanner.callReuseOrRequestAd(banner);
		}
	}
}
