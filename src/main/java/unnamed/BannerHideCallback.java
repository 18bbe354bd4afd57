package unnamed;

import android.view.View;

import com.gartetec.ads.CompletionCallback;
import com.gartetec.ads.WSAdBanner;

/**
 * The Class BannerHideCallback.
 * 
 * 広告の非表示コールバック
 */
public final class BannerHideCallback implements CompletionCallback {
	
	/**
	 * Instantiates a new banner hide callback.
	 *
	 * @param view the view
	 */
	public BannerHideCallback(WSAdBanner view) {
		this.banner = view;
	}
	
	/** The ad view. */
	private WSAdBanner banner;
	
	/* (non-Javadoc)
	 * @see unnamed.CompletionCallback#onComplete()
	 */
	public final void onComplete() {
		WSAdBanner.startFadeOut(this.banner);
		this.banner.setVisibility(View.INVISIBLE);
	}
}
