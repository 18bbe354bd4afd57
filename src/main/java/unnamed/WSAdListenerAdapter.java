package unnamed;

import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.welmelor.lib.customAd.KuAdCustomAd;

/**
 * The Class WSAdListenerAdapter.
 *
 * Passes the banner's loaded / failed events of a KuAdCustomAd on to the mediation listener.
 */
public final class WSAdListenerAdapter implements WSAdListener {

	/** The custom event that holds the banner. */
	private final KuAdCustomAd customAd;

	/** The mediation listener. */
	private final CustomEventBannerListener listener;

	public WSAdListenerAdapter(KuAdCustomAd customAd, CustomEventBannerListener listener) {
		this.customAd = customAd;
		this.listener = listener;
	}

	public final void onAdLoaded() {
		listener.onReceivedAd(customAd.mWSAdBanner);
	}

	public final void onAdFailed() {
		listener.onFailedToReceiveAd();
	}
}
