package com.ixvinix.pt.adp.view;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the click browser's pages in its web view, and hands whitelisted URLs
 * (stores, video, phone, maps) to an outside app.
 */
public class AdWebViewClient extends WebViewClient {
	private final TWMAdActivity activity;

	public AdWebViewClient(TWMAdActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (!TWMAdActivity.isWhiteListed(url))
			return false;
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}
}
