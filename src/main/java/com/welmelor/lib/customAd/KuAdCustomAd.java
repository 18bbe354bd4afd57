/*
 * Banner custom event that builds a WSAdBanner for each mediation request, configures it with the
 * server parameter, and passes its events to the mediation listener through an adapter that also
 * holds this object.
 */
package com.welmelor.lib.customAd;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.gartetec.ads.WSAdBanner;

import unnamed.WSAdListenerAdapter;

public class KuAdCustomAd implements CustomEventBanner {

	/**
	 * Holds at most one banner at a time; it is null before the first request and after destroy.
	 */
	public WSAdBanner mWSAdBanner = null;

	@Override
	public void destroy() {
		if (mWSAdBanner != null) {
			mWSAdBanner.destroy();
			mWSAdBanner = null;
		}
	}

	@Override
	public void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label, String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest, Object customEventExtra) {
		// A repeated request first destroys the earlier banner and drops it, so a new banner
		// never sits beside an old one.
		if (mWSAdBanner != null) {
			mWSAdBanner.destroy();
			mWSAdBanner = null;
		}
		mWSAdBanner = new WSAdBanner(activity);
		// The mediation server parameter is used as the banner's application id.
		mWSAdBanner.setApplicationId(serverParameter);
		mWSAdBanner.setWSAdListener(new WSAdListenerAdapter(this, listener));
		mWSAdBanner.startRequest();
		mWSAdBanner.setFillWidth(true);
	}

}
