package unnamed;

import com.gartetec.ads.types.FullScreenAd;

/**
 * The Class DelayedShowTask.
 *
 * Shows a full screen ad's close button once its duration has passed.
 */
public final class DelayedShowTask implements Runnable {

	private final FullScreenAd ad;

	public DelayedShowTask(FullScreenAd ad) {
		this.ad = ad;
	}

	public final void run() {
		ad.setCloseButtonVisibility(true);
	}
}
