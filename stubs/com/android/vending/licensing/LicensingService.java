/*
 * Stand-in for the market's licensing service (it can't be had here): it answers every licence
 * request with NOT_LICENSED and no signed data, so no check that asks it can pass.
 */
package com.android.vending.licensing;

import android.util.Log;

public final class LicensingService {

	public static final int LICENSED = 0x0;
	public static final int NOT_LICENSED = 0x1;

	/** Receives the service's answer to one request. */
	public interface ResultListener {
		void verifyLicense(int responseCode, String signedData, String signature);
	}

	public static void checkLicense(long nonce, String packageName, ResultListener listener) {
		Log.i("LicensingService", "checkLicense " + packageName + ": NOT_LICENSED");
		listener.verifyLicense(NOT_LICENSED, null, null);
	}
}
