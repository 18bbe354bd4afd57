package com.ixvinix.pt.adp.view;

/**
 * Receives the events of a TWMAdView: those the ad page sends through its
 * JavaScript bridge, and the view's own errors.
 */
public interface TWMAdViewListener {
	void forwardEvent(AdEvent event);
}
