/*
 * Stand-in for GameAnalytics v1 (not served by any registry): it logs the design and business events
 * it is given, under the game key it was initialised with, instead of sending them.
 */
package com.gameanalytics.android;

import android.content.Context;
import android.util.Log;

public final class GameAnalytics {

	public static final String TAG = "GameAnalytics";

	private static String gameKey;

	private GameAnalytics() {
	}

	public static void initialise(Context context, String secretKey, String gameKey) {
		GameAnalytics.gameKey = gameKey;
		Log.i(TAG, "initialise " + gameKey);
	}

	public static void newDesignEvent(String eventId) {
		Log.i(TAG, gameKey + " design " + eventId);
	}

	public static void newBusinessEvent(String eventId, String currency, int amount) {
		Log.i(TAG, gameKey + " business " + eventId + " " + amount + " " + currency);
	}
}
