package com.ixvinix.pt.adp.view.impl;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.ixvinix.pt.adp.view.AdEvent;
import com.ixvinix.pt.adp.view.TWMAdViewListener;

/**
 * The JavaScript object "android" of the ad page: hands the page's ready and
 * event calls to the listeners on the main thread.
 */
public class JsBridge {
	private final Handler handler;
	private final OnReadyListener readyListener;
	private final TWMAdViewListener adViewListener;

	public JsBridge(Context context, OnReadyListener readyListener, TWMAdViewListener adViewListener) {
		this.handler = new Handler(context.getMainLooper());
		this.readyListener = readyListener;
		this.adViewListener = adViewListener;
	}

	@JavascriptInterface
	public void onReady() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				readyListener.onReady();
			}
		});
	}

	@JavascriptInterface
	public void forwardEvent(final String name) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				adViewListener.forwardEvent(new AdEvent(name));
			}
		});
	}
}
