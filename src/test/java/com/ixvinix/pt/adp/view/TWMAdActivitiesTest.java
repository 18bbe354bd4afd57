package com.ixvinix.pt.adp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixvinix.pt.adp.view.impl.RequiredPermissions;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TWMAdActivitiesTest.PostRecordingWebView.class)
public class TWMAdActivitiesTest {
	/** Records what a web view posts (Robolectric's web view loads nothing). */
	@Implements(WebView.class)
	public static class PostRecordingWebView extends ShadowWebView {
		static String url;
		static String body;

		@Implementation
		protected void postUrl(String postUrl, byte[] postData) {
			url = postUrl;
			body = new String(postData, StandardCharsets.UTF_8);
		}
	}

	private static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v))
			return type.cast(v);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T found = find(((ViewGroup) v).getChildAt(i), type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	private static View content(Activity a) {
		return a.findViewById(android.R.id.content);
	}

	@Test
	public void interstitialPostsRequestAndCloses() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RequiredPermissions.PERMISSIONS);
		PostRecordingWebView.body = null;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TWMAdViewActivity.class)
				.putExtra("slotId", "s9").putExtra("vendorId", "v9").putExtra("isTest", "true")
				.putExtra("adType", "2").putExtra("targetUrl", "http://x.example/y?a=b");
		TWMAdViewActivity activity = Robolectric.buildActivity(TWMAdViewActivity.class, intent).setup().get();

		assertEquals("http://agent.adportal.example/rmadp/g/jsp/android-v51.jsp", PostRecordingWebView.url);
		Uri body = Uri.parse("?" + PostRecordingWebView.body);
		assertTrue(PostRecordingWebView.body, PostRecordingWebView.body.startsWith("adHeight=&adPath=&adText=&adType=2&"));
		assertEquals("1", body.getQueryParameter("testFlag"));
		assertEquals("s9", body.getQueryParameter("slotSubId"));
		assertEquals("v9", body.getQueryParameter("venderId"));
		assertEquals("http://x.example/y?a=b", body.getQueryParameter("targetUrl"));
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		assertEquals(String.valueOf(width), body.getQueryParameter("screenWidth"));
		assertEquals(1, body.getQueryParameters("screenWidth").size());

		find(content(activity), AdCloseButton.class).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void interstitialWithoutSlotFinishes() {
		PostRecordingWebView.body = null;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TWMAdViewActivity.class)
				.putExtra("vendorId", "v9");
		assertTrue(Robolectric.buildActivity(TWMAdViewActivity.class, intent).setup().get().isFinishing());
		assertNull(PostRecordingWebView.body);
	}

	private static TWMAdActivity browser(String url) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TWMAdActivity.class).putExtra("_Url", url);
		return Robolectric.buildActivity(TWMAdActivity.class, intent).setup().get();
	}

	@Test
	public void clickBrowserKeepsPagesAndSendsWhitelistOut() {
		TWMAdActivity store = browser("market://details?id=com.example");
		Intent out = shadowOf(store).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, out.getAction());
		assertEquals("market://details?id=com.example", out.getDataString());
		assertNull(find(content(store), AdWebView.class));

		TWMAdActivity page = browser("http://shop.example/p");
		AdWebView web = find(content(page), AdWebView.class);
		ShadowWebView shadow = shadowOf((WebView) web);
		assertEquals("http://shop.example/p", shadow.getLastLoadedUrl());
		assertNull(shadowOf(page).getNextStartedActivity());
		assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://shop.example/q"));
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://www.youtube.com/watch?v=1"));
		assertEquals("http://www.youtube.com/watch?v=1", shadowOf(page).getNextStartedActivity().getDataString());

		find(content(page), AdCloseButton.class).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void whitelistRules() {
		assertTrue(TWMAdActivity.isWhiteListed("tel:0800"));
		assertTrue(TWMAdActivity.isWhiteListed("http://www.adportal.example/ad/1"));
		assertTrue(TWMAdActivity.isWhiteListed("http://cdn.example/clip.MP4"));
		assertFalse(TWMAdActivity.isWhiteListed("http://cdn.example/clip.mp4.html"));
		assertFalse(TWMAdActivity.isWhiteListed("https://www.youtube.com/watch"));
	}
}
