package unnamed;

import android.view.View;

import com.gartetec.ads.types.FullScreenAd;

/**
 * The Class CloseClickListener.
 *
 * The close button of a full screen ad: tells its close listener.
 */
public final class CloseClickListener implements View.OnClickListener {

	private final FullScreenAd ad;

	public CloseClickListener(FullScreenAd ad) {
		this.ad = ad;
	}

	public final void onClick(View v) {
		if (ad.completionCallback != null) {
			ad.completionCallback.onComplete();
		}
	}
}
