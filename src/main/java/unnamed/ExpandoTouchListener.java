package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.gartetec.ads.views.ExpandoView;

/**
 * The Class ExpandoTouchListener.
 *
 * つなぎ出し広告をタッチしたイベントリスナー
 *
 */
public final class ExpandoTouchListener implements View.OnTouchListener {
	
	/** The view. */
	private ExpandoView view;
	
	/**
	 * Instantiates a new expando touch listener.
	 *
	 * @param view the view
	 */
	public ExpandoTouchListener(ExpandoView view) {
		this.view = view;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
	 */
	public final boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		boolean returnValue = false;
		
		// Touch the media player down
		if (action == MotionEvent.ACTION_DOWN) {
			if (!ExpandoView.isFinished(view)) {
				ExpandoView.getVideoView(view).setMediaController(ExpandoView.getMediaController(view));
				ExpandoView.getMediaController(view).show();
				ExpandoView.markFinished(view);
			}
			returnValue = true;
		}
		return returnValue;
	}
}
