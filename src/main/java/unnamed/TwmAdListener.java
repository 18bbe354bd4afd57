/*
 * Listener for the TwmListener interface that dismisses the activity's ad when it finishes and
 * refreshes it on each progress event, ignoring the progress data.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public final class TwmAdListener implements TwmListener {
	private YoActivity activity;

	public TwmAdListener(YoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		this.activity.dismissAd();
	}

	@Override
	public final void onProgress(TwmProgress progress) {
		this.activity.updateAd();
	}
}
