package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;

import com.gartetec.ads.views.ExpandoView;

/**
 * The Class ExpandoPreparedListener.
 *
 * つなぎ出し広告の動画の準備が完了した時のイベントリスナー
 *
 */
public final class ExpandoPreparedListener implements MediaPlayer.OnPreparedListener {
	ExpandoView view;
	
	/**
	 * Instantiates a new expando prepared listener.
	 *
	 * @param view the view
	 */
	public ExpandoPreparedListener(ExpandoView view) {
		this.view = view;
	}
	/* (non-Javadoc)
	 * @see android.media.MediaPlayer.OnPreparedListener#onPrepared(android.media.MediaPlayer)
	 */
	public final void onPrepared(MediaPlayer mp) {
        new Handler().postDelayed(new ExpandoPreparedDelayRunnable(this), 300L);
        ExpandoView.setMediaPlayer(view, mp);
        ExpandoView.mute(view);
		ExpandoView.getMediaPlayer(view).setVolume(0, 0);
	}
}
