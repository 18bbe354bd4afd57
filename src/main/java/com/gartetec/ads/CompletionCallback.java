package com.gartetec.ads;

/**
 * The Interface CompletionCallback.
 *
 * Called when a step of the ad SDK (a broadcast, a poster load, a close) has completed.
 * The game has its own package-private unnamed.CompletionCallback; the SDK's classes import this one.
 */
public interface CompletionCallback {

	/**
	 * On complete.
	 */
	void onComplete();
}
