package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.gartetec.ads.WSAdBanner;

/**
 * The Class BannerHideAnimationListener.
 *
 * Banner の外観の非表示
 *
 */
public final class BannerHideAnimationListener implements Animation.AnimationListener {

	/** The banner. */
	private WSAdBanner banner;

	/**
	 * Instantiates a new banner hide animation listener.
	 *
	 * @param banner the banner
	 */
	public BannerHideAnimationListener(WSAdBanner banner) {
		this.banner = banner;
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationEnd(android.view.animation.Animation)
	 */
	public final void onAnimationEnd(Animation animation) {
		this.banner.setVisibility(View.INVISIBLE);
	}
	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationRepeat(android.view.animation.Animation)
	 */
	public final void onAnimationRepeat(Animation animation) {
	}
	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationStart(android.view.animation.Animation)
	 */
	public final void onAnimationStart(Animation animation) {
	}
}
