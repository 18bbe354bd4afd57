package unnamed;

import android.view.animation.Animation;

import com.gartetec.ads.views.ExpandoView;

/**
 * The Class ExpandoHideAnimationListener.
 *
 * つなぎ出し広告の外観の非表示
 *
 */
public final class ExpandoHideAnimationListener implements Animation.AnimationListener {
	
	/** The view. */
	private ExpandoView view;
	
	/**
	 * Instantiates a new expando hide animation listener.
	 *
	 * @param view the view
	 */
	public ExpandoHideAnimationListener(ExpandoView view) {
		this.view = view;
	}
	
	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationEnd(android.view.animation.Animation)
	 */
	public final void onAnimationEnd(Animation arg0) {
		
		if (ExpandoView.getCloseListener(this.view) != null) {
			ExpandoView.getCloseListener(this.view).finishActivity();
		}
	}
	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationRepeat(android.view.animation.Animation)
	 */
	public final void onAnimationRepeat(Animation arg0) {
	}
	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationStart(android.view.animation.Animation)
	 */
	public final void onAnimationStart(Animation arg0) {
	}
}
