/*
 * Ad event listener that dismisses the activity's ad when the ad finishes and refreshes it on each
 * progress event, ignoring the progress value.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public final class AdListener extends AdEventBase {
	private YoActivity activity;

	public AdListener(YoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		this.activity.dismissAd();
	}

	@Override
	public final void onProgress(int progress) {
		this.activity.updateAd();
	}
}
