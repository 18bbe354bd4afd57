package unnamed;

import com.gartetec.ads.views.ExpandoView;

/**
 * The Class ExpandoHideRunnable.
 *
 * つなぎ出し広告を表示完了
 *
 */
public final class ExpandoHideRunnable implements Runnable {
	/**
	 * Instantiates a new expando hide runnable.
	 *
	 * @param view the view
	 */
	public ExpandoHideRunnable(ExpandoView view) {
		this.view = view;
	}
	/** The view. */
	private ExpandoView view;
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public final void run() {
		ExpandoView.hideVideo(this.view);
	}
}
