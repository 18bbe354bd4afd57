/*
 * Banner custom event for the mediation SDK that only logs the server parameter when an ad is
 * requested and never notifies the listener, so the request neither succeeds nor fails.
 */
package com.welmelor.lib.customAd;

import android.app.Activity;
import android.util.Log;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

public class CustomAd3 implements CustomEventBanner {

	@Override
	public void destroy() {
	}

	@Override
	public void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label, String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest, Object customEventExtra) {
		// Logged at error level so the parameter stands out in the log.
		Log.e("custom ad", "custom ad3!" + serverParameter);
	}

}
