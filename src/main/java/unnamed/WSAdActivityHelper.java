package unnamed;

import com.gartetec.ads.activities.WSAdActivity;

/**
 * The Class WSAdActivityHelper.
 */
public class WSAdActivityHelper {
	
	/** The activity. */
	public final WSAdActivity activity;
	
	/**
	 * Instantiates a new WSAdActivity helper.
	 *
	 * @param activity the activity
	 */
	public WSAdActivityHelper(WSAdActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Finish activity.
	 */
	public void finishActivity() {
		WSAdActivity.close(activity);
	}
}
