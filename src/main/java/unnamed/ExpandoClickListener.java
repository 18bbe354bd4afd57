package unnamed;

import android.view.View;

import com.gartetec.ads.views.ExpandoView;

/**
 * The Class ExpandoClickListener.
 * 
 * クリックされた時につなぎ出し広告の動画を非表示にするイベントリスナー.
 */
public final class ExpandoClickListener implements View.OnClickListener {
	
	/** The view. */
	private ExpandoView view;
	
	/**
	 * Instantiates a new expando click listener.
	 *
	 * @param view the view
	 */
	public ExpandoClickListener(ExpandoView view) {
		this.view = view;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public final void onClick(View v) {
		ExpandoView.hideVideo(this.view);
	}
}
