package com.ixvinix.pt.adp.view;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

/**
 * The web view of the click browser (TWMAdActivity).
 */
public class AdWebView extends WebView {
	public AdWebView(Context context, Activity activity) {
		super(context);
	}
}
