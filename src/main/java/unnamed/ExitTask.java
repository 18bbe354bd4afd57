/*
 * Runnable that destroys the activity's ad view when one exists and does nothing when adView is
 * null.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public final class ExitTask implements Runnable {
	private YoActivity activity;

	public ExitTask(YoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (this.activity.adView != null) {
			this.activity.adView.destroy();
		}

	}
}
