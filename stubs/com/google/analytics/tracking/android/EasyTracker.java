/*
 * Stand-in for Google Analytics v2's EasyTracker (not served by any registry): the app-wide logging
 * Tracker.
 */
package com.google.analytics.tracking.android;

public final class EasyTracker {

	private static final Tracker TRACKER = new Tracker("EasyTracker");

	private EasyTracker() {
	}

	public static Tracker getTracker() {
		return TRACKER;
	}
}
