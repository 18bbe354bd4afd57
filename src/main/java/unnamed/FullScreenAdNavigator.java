package unnamed;

import com.gartetec.ads.types.FullScreenAd;

/**
 * The Class FullScreenAdNavigator.
 */
public class FullScreenAdNavigator {
	
	/** The ad. */
	public final FullScreenAd ad;
	
	/**
	 * Instantiates a new full screen ad navigator.
	 *
	 * @param ad the ad
	 */
	public FullScreenAdNavigator(FullScreenAd ad) {
		this.ad = ad;
	}
	
	/**
	 * Go back.
	 */
	public void goBack() {
		if (this.ad.webView.canGoBack()) {
			this.ad.webView.goBack();
		}
	}
	
	/**
	 * Go forward.
	 */
	public void goForward() {
		if (this.ad.webView.canGoForward()) {
			this.ad.webView.goForward();
		}
	}
	
	/**
	 * Reload.
	 */
	public void reload() {
		this.ad.webView.reload();
	}
	
	/**
	 * Close.
	 */
	public void close() {
		if (this.ad.completionCallback != null) {
			this.ad.completionCallback.onComplete();
		}
	}
}
