package com.gartetec.ads;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Test shadow: records the bodies that a web view POSTs (Robolectric's web view loads nothing). */
@Implements(WebView.class)
public class PostRecordingWebView extends ShadowWebView {
	public static final List<String> posts = new ArrayList<String>();

	@Implementation
	protected void postUrl(String url, byte[] postData) {
		posts.add(new String(postData));
	}
}
