package unnamed;

import com.gartetec.ads.CompletionCallback;
import com.gartetec.ads.activities.WSAdActivity;

/**
 * The Class ActivityCloseCallback.
 *
 * Closes WSAdActivity when its ad is closed.
 */
public final class ActivityCloseCallback implements CompletionCallback {

	private final WSAdActivity activity;

	public ActivityCloseCallback(WSAdActivity activity) {
		this.activity = activity;
	}

	public final void onComplete() {
		WSAdActivity.close(activity);
	}
}
