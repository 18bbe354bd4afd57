package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.gartetec.ads.WSAdBanner;

/**
 * The Class BannerShowAnimationListener.
 * 
 * Banner の外観の表示
 */
public final class BannerShowAnimationListener implements Animation.AnimationListener {

	/** The banner. */
	private WSAdBanner banner;

	/**
	 * Instantiates a new banner show animation listener.
	 *
	 * @param banner the banner
	 */
	public BannerShowAnimationListener(WSAdBanner banner) {
		this.banner = banner;
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationEnd(android.view.animation.Animation)
	 */
	public final void onAnimationEnd(Animation animation) {
	}
	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationRepeat(android.view.animation.Animation)
	 */
	public final void onAnimationRepeat(Animation animation) {
	}
	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationStart(android.view.animation.Animation)
	 */
	public final void onAnimationStart(Animation arg0) {
		this.banner.setVisibility(View.VISIBLE);
	}
}
