package com.ixvinix.pt.adp.view;

/**
 * An event of a TWMAdView, named by the ad page (or by the view for its own errors).
 */
public class AdEvent {
	private final String name;

	public AdEvent(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
