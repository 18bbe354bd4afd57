package unnamed;

import android.media.MediaPlayer;

import com.gartetec.ads.views.ExpandoView;

/**
 * The Class ExpandoCompletionListener.
 *
 * つなぎ出し広告の表示が完了したイベントリスナー
 *
 */
public final class ExpandoCompletionListener implements MediaPlayer.OnCompletionListener {
	
	/** The view. */
	private ExpandoView view;
	
	/**
	 * Instantiates a new expando completion listener.
	 *
	 * @param view the view
	 */
	public ExpandoCompletionListener(ExpandoView view) {
		this.view = view;
	}
	
	/* (non-Javadoc)
	 * @see android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media.MediaPlayer)
	 */
	public final void onCompletion(MediaPlayer mp) {
		ExpandoView.hideVideo(view);
	}
}
