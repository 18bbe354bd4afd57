package com.ixvinix.pt.adp.view.impl;

import android.util.Log;

/**
 * The ad SDK's log.
 */
public class AdLog {
	public static void log(String tag, String message) {
		Log.i(tag, message);
	}
}
