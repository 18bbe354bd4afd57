package com.ixvinix.pt.adp.view.impl;

/**
 * Told when the ad page says it is ready.
 */
public interface OnReadyListener {
	void onReady();
}
