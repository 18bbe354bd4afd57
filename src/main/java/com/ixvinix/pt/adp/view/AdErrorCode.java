package com.ixvinix.pt.adp.view;

/**
 * The errors that a TWMAdView reports to its listener as events.
 */
public class AdErrorCode extends AdEvent {
	public static final AdErrorCode NETWORK_ERROR = new AdErrorCode("NETWORK_ERROR");

	private AdErrorCode(String name) {
		super(name);
	}
}
