package com.ixvinix.pt.adp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvinix.pt.adp.view.impl.JSWebView;
import com.ixvinix.pt.adp.view.impl.RequiredPermissions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TWMAdViewTest {
	private static final String AD_URL = "http://agent.adportal.example/rmadp/g/jsp/android-v51.jsp";

	private final List<String> events = new ArrayList<String>();

	private Activity grantedActivity() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RequiredPermissions.PERMISSIONS);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static ShadowWebView web(TWMAdView view) {
		return shadowOf((WebView) view.getChildAt(0));
	}

	/** Calls a bridge method as the page's JavaScript can: only methods marked for JavaScript. */
	private static void callFromPage(Object bridge, String name, Object... args) throws Exception {
		for (Method m : bridge.getClass().getMethods()) {
			if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
				m.invoke(bridge, args);
				return;
			}
		}
		throw new AssertionError("not callable from the page: " + name);
	}

	@Test
	public void bannerRequestCarriesDeviceValuesSorted() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("123");
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("46692");
		Location loc = new Location("network");
		loc.setLongitude(121.5);
		loc.setLatitude(25.0);
		loc.setAccuracy(10f);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation("network", loc);
		TWMAdView view = new TWMAdView(grantedActivity());

		view.loadAd("s1", "v 1", "1", "300x250");

		String url = web(view).getLastLoadedUrl();
		assertTrue(url, url.startsWith(AD_URL + "?adFormat=300x250&appName=com.welmelor.rockman&cLoc=MTIxLjV8MjUuMHwxMC4w"
				+ "&dd=40bd001563085fc35165329ea1ff5c5ecbdbbeef&deviceModel="));
		assertTrue(url, url.endsWith("&mobileNetworkId=46692&networkType=&screenHeight=250&screenWidth=300"
				+ "&sdkVersion=1.5.7.1&slotSubId=s1&testFlag=1&venderId=v%201"));
		assertFalse(url, url.contains(" "));
		Uri uri = Uri.parse(url);
		assertEquals(((WebView) view.getChildAt(0)).getSettings().getUserAgentString(), uri.getQueryParameter("deviceModel"));
		assertEquals("en-US", uri.getQueryParameter("language"));
		assertEquals(250, view.getLayoutParams().height);
	}

	@Test
	public void bannerFormatRules() {
		Activity activity = grantedActivity();
		TWMAdView view = new TWMAdView(activity);
		view.loadAd("s1", "v", "0", "300-250");
		view.loadAd("s1", "v", "0", "300xabc");
		assertNull(web(view).getLastLoadedUrl());

		// the wide banner takes the screen's width, and its height from the 640x100 ratio
		view.loadAd("s1", "v", "0", "640x100");
		int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
		Uri uri = Uri.parse(web(view).getLastLoadedUrl());
		assertEquals(String.valueOf(screenWidth), uri.getQueryParameter("screenWidth"));
		assertEquals(String.valueOf(screenWidth * 100 / 640), uri.getQueryParameter("screenHeight"));
		assertEquals(1, uri.getQueryParameters("screenWidth").size());
	}

	@Test
	public void inflatesInAThemedContext() {
		Activity activity = grantedActivity();
		AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.layout_width, "wrap_content").build();
		TWMAdView view = new TWMAdView(new ContextThemeWrapper(activity, android.R.style.Theme_Black), attrs);
		view.loadAd("s1", "v1", "1", "300x250");
		assertEquals("v1", Uri.parse(web(view).getLastLoadedUrl()).getQueryParameter("venderId"));
	}

	@Test
	public void withoutPermissionsShowsMessageAndLoadsNothing() {
		TWMAdView view = new TWMAdView(Robolectric.buildActivity(Activity.class).setup().get());
		assertTrue(view.getChildAt(0) instanceof TextView);
		view.setTWMAdViewListener(null);
		view.loadAd("s1", "v", "0", "300x250");
		assertEquals(1, view.getChildCount());
	}

	@Test
	public void noNetworkReportsNetworkError() {
		TWMAdView view = new TWMAdView(grantedActivity());
		view.setTWMAdViewListener(new TWMAdViewListener() {
			@Override
			public void forwardEvent(AdEvent event) {
				events.add(event.getName());
			}
		});
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		view.loadAd("s1", "v", "0", "300x250");
		assertEquals(AdErrorCode.NETWORK_ERROR.getName(), events.get(0));
		assertNull(web(view).getLastLoadedUrl());
	}

	@Test
	public void pageCallsReachListenerAndClicksOpenBrowser() throws Exception {
		Activity activity = grantedActivity();
		TWMAdView view = new TWMAdView(activity);
		view.setTWMAdViewListener(new TWMAdViewListener() {
			@Override
			public void forwardEvent(AdEvent event) {
				events.add(event.getName());
			}
		});
		view.loadAd("s1", "v", "0", "300x250");
		Object bridge = web(view).getJavascriptInterface("android");

		callFromPage(bridge, "onReady");
		callFromPage(bridge, "forwardEvent", "adLoaded");
		assertTrue(events.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[adLoaded]", events.toString());

		JSWebView webView = (JSWebView) view.getChildAt(0);
		assertTrue(web(view).getWebViewClient().shouldOverrideUrlLoading(webView, "http://shop.example/p"));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(TWMAdActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("http://shop.example/p", started.getStringExtra("_Url"));
	}
}
