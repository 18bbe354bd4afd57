package unnamed;

import android.os.Bundle;

import com.gartetec.ads.activities.WSAdActivity;

/**
 * The Class ActivityLaunchTask.
 *
 * Builds the ad that WSAdActivity was opened for: "landingpage", "crazy" or "expando"; any other
 * display closes the activity.
 */
public final class ActivityLaunchTask implements Runnable {

	private final WSAdActivity activity;
	private final String display;
	private final Bundle data;

	public ActivityLaunchTask(WSAdActivity activity, String display, Bundle data) {
		this.activity = activity;
		this.display = display;
		this.data = data;
	}

	public final void run() {
		if ("landingpage".equals(display)) {
			WSAdActivity.createLandingPage(activity, data);
		} else if ("crazy".equals(display)) {
			WSAdActivity.createCrazy(activity, data);
		} else if ("expando".equals(display)) {
			WSAdActivity.createExpando(activity, data);
		} else {
			WSAdLog.warn("Unknown display: " + display);
			WSAdActivity.close(activity);
		}
	}
}
