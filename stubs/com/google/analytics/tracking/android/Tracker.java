/*
 * Stand-in for Google Analytics v2's Tracker (not served by any registry): it logs each transaction
 * it is given under its tracking id instead of sending it.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {

	public static final String TAG = "GAv2";

	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void trackTransaction(Transaction transaction) {
		Log.i(TAG, trackingId + " trackTransaction " + transaction);
	}
}
