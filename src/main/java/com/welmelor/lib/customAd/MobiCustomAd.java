/*
 * Placeholder banner custom event whose request and destroy methods do nothing, so a mediation
 * request routed here gets no callback.
 */
package com.welmelor.lib.customAd;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

public class MobiCustomAd implements CustomEventBanner {

	@Override
	public void destroy() {
	}

	/**
	 * The listener is never called, so no ad loads.
	 */
	@Override
	public void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label, String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest, Object customEventExtra) {
	}

}
