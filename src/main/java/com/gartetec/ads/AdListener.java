package com.gartetec.ads;

/**
 * The Interface AdListener.
 *
 * Set by the host on BannerAd.adListener; told when a banner's loading has finished without an ad
 * (after its retries, or when a delayed reload is scheduled).
 */
public interface AdListener {

	/**
	 * On load finished.
	 */
	void onLoadFinished();
}
