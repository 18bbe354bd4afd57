package com.ixvinix.pt.adp.view.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvinix.pt.adp.view.TWMAdActivity;

/**
 * The ad page's web view client: a link the page opens (an ad click) goes to
 * the click browser, TWMAdActivity.
 */
public class JSWebViewClient extends WebViewClient {
	private JSWebView webView;

	public void attach(JSWebView webView) {
		this.webView = webView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Context context = webView.getContext();
		Intent intent = new Intent(context, TWMAdActivity.class);
		intent.putExtra("_Url", url);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		return true;
	}
}
