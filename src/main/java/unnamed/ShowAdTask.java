/*
 * Runnable that calls YoActivity.showAds for the given activity.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public final class ShowAdTask implements Runnable {
	private YoActivity activity;

	public ShowAdTask(YoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		YoActivity.showAds(this.activity);
	}
}
