/*
 * Stand-in for the legacy AdMob SDK's CustomEventBannerListener (not served by any registry): what a
 * banner custom event reports back to the mediation SDK.
 */
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {

	void onReceivedAd(View view);

	void onFailedToReceiveAd();
}
