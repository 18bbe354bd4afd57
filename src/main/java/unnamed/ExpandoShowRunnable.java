package unnamed;

import android.view.View;

/**
 * The Class ExpandoShowRunnable.
 */
final class ExpandoShowRunnable implements Runnable {
	
	/** The callback. */
	private ExpandoLoadCallback callback;
	
	/**
	 * Instantiates a new expando show runnable.
	 *
	 * @param callback the callback
	 */
	ExpandoShowRunnable(ExpandoLoadCallback callback) {
		this.callback = callback;
	}
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public final void run() {
		this.callback.view.setVisibility(View.VISIBLE);
	}
}
