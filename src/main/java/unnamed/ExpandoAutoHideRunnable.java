package unnamed;

import com.gartetec.ads.views.ExpandoView;

/**
 * The Class ExpandoAutoHideRunnable.
 *
 * 自動的につなぎ出し広告を非表示にする
 *
 */
public final class ExpandoAutoHideRunnable implements Runnable {
	/**
	 * Instantiates a new expando auto hide runnable.
	 *
	 * @param view the view
	 */
	public ExpandoAutoHideRunnable(ExpandoView view) {
		this.view = view;
	}
	/** The view. */
	private ExpandoView view;
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public final void run() {
		if (!ExpandoView.isVisibleOnce(this.view)) {
			ExpandoView.hideVideo(this.view);
		}
	}
}
