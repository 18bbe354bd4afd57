/*
 * Runnable that calls YoActivity.hideAds for the given activity.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public final class HideAdTask implements Runnable {
	private YoActivity activity;

	public HideAdTask(YoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		YoActivity.hideAds(this.activity);
	}
}
