package unnamed;

import android.view.View;

import com.gartetec.ads.views.ExpandoView;

/**
 * The Class ExpandoPreparedDelayRunnable.
 */
final class ExpandoPreparedDelayRunnable implements Runnable {
	
	/** The listener. */
	private ExpandoPreparedListener listener;
	
	/**
	 * Instantiates a new expando prepared delay runnable.
	 *
	 * @param listener the listener
	 */
	ExpandoPreparedDelayRunnable(ExpandoPreparedListener listener) {
		this.listener = listener;
	}
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public final void run() {
		ExpandoView.getVideoView(listener.view).setBackgroundDrawable(null);
        ExpandoView.getPosterImage(listener.view).setVisibility(View.GONE);
        ExpandoView.getLoadingIndicator(listener.view).setVisibility(View.GONE);
	}
}
