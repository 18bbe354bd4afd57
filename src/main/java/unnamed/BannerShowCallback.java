package unnamed;

import android.view.View;

import com.gartetec.ads.CompletionCallback;
import com.gartetec.ads.WSAdBanner;

/**
 * The Class BannerShowCallback.
 * 
 * 広告の表示コールバック
 */
public final class BannerShowCallback implements CompletionCallback {
	
	/**
	 * Instantiates a new banner show callback.
	 *
	 * @param view the view
	 */
	public BannerShowCallback(WSAdBanner view) {
		this.banner = view;
	}
	
	/** The banner. */
	private WSAdBanner banner;
	
	/* (non-Javadoc)
	 * @see unnamed.CompletionCallback#onComplete()
	 */
	public final void onComplete() {
		this.banner.resumeTimers();
		this.banner.setVisibility(View.VISIBLE);
		if (WSAdBanner.isFadingOut(this.banner)) {
			WSAdBanner.startFadeIn(this.banner);
		}
	}
}
