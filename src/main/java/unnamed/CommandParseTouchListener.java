package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.gartetec.ads.views.CommandParseWebView;

/**
 * The Class CommandParseTouchListener.
 *
 * WebView をタッチしたい時のリスナー
 */
public final class CommandParseTouchListener implements View.OnTouchListener {
	/**
	 * Instantiates a new command parse touch listener.
	 *
	 * @param view the view
	 */
	public CommandParseTouchListener(CommandParseWebView view) {
	}
	/* (non-Javadoc)
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
	 */
	public final boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		boolean returnValue = false;
		if (action == MotionEvent.ACTION_MOVE) {
			returnValue = true;
		}
		return returnValue;
	}
}
