package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.gartetec.ads.views.ExpandoView;

/**
 * The Class ExpandoShowAnimationListener.
 * 
 * つなぎ出し広告の外観の表示
 */
public final class ExpandoShowAnimationListener implements Animation.AnimationListener {
	
	/** The view. */
	private ExpandoView view;
	
	/**
	 * Instantiates a new expando show animation listener.
	 *
	 * @param view the view
	 */
	public ExpandoShowAnimationListener(ExpandoView view) {
		this.view = view;
	}
	
	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationEnd(android.view.animation.Animation)
	 */
	public final void onAnimationEnd(Animation arg0) {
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
		this.view.setVisibility(View.VISIBLE);
	}
}
