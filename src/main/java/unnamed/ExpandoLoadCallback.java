package unnamed;

import android.os.Handler;

import com.gartetec.ads.CompletionCallback;
import com.gartetec.ads.views.ExpandoView;

/**
 * The Class ExpandoLoadCallback.
 *
 * つなぎ出し広告の読み込みが完了した時のコールバック
 *
 */
public final class ExpandoLoadCallback implements CompletionCallback {
	
	/** The view. */
	final ExpandoView view;
	
	/** The task. */
	private final BitmapLoadTask task;
    
    /**
     * Instantiates a new expando load callback.
     *
     * @param view the view
     * @param task the task
     */
    public ExpandoLoadCallback(ExpandoView view, BitmapLoadTask task) {
        this.view = view;
        this.task = task;
    }
    /* (non-Javadoc)
     * @see unnamed.CompletionCallback#onComplete()
     */
    @Override
    public final void onComplete() {
        // Show the view shortly after loading
        new Handler().postDelayed(new ExpandoShowRunnable(this), 100L);

        if (ExpandoView.getMediaType(this.view) == 1) {
            ExpandoView.getVideoView(this.view).setBackgroundDrawable(CommonUtil.toDrawable(
            		ExpandoView.getHostContext(this.view), this.task.getBitmap()));
        }
        
        ExpandoView.playVideo(this.view);
        if (ExpandoView.getDuration(this.view) != 0) {
        	ExpandoView.runDelayed(this.view, ExpandoView.getDuration(this.view));
        }
    }
}
