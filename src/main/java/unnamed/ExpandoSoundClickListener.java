package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.gartetec.ads.views.ExpandoView;

/**
 * The Class ExpandoSoundClickListener.
 *
 * つなぎ出し広告の操作ボタン
 *
 */
public final class ExpandoSoundClickListener implements View.OnClickListener {
	
	/** The view. */
	private ExpandoView view;
	
	/** The sound button. */
	private final ImageView soundButton;
	
	/**
	 * Instantiates a new expando sound click listener.
	 *
	 * @param view the view
	 * @param soundButton the sound button
	 */
	public ExpandoSoundClickListener(ExpandoView view, ImageView soundButton) {
		this.view = view;
		this.soundButton = soundButton;
	}
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public final void onClick(View v) {
		if (ExpandoView.getMediaPlayer(view) != null) {
			ExpandoView.toggleSound(view, soundButton);
		}
	}
}
