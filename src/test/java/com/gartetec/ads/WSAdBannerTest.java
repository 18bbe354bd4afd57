package com.gartetec.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.welmelor.lib.customAd.KuAdCustomAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BroadcastHelper;
import unnamed.WSAdListener;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostRecordingWebView.class)
public class WSAdBannerTest {
	private Activity activity;
	private int loaded, failed;

	@Before
	public void setUp() {
		PostRecordingWebView.posts.clear();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private WSAdBanner attachBanner() {
		WSAdBanner banner = new WSAdBanner(activity);
		banner.setWSAdListener(new WSAdListener() {
			public void onAdLoaded() { loaded++; }
			public void onAdFailed() { failed++; }
		});
		place(banner);
		return banner;
	}

	private void place(View banner) {
		FrameLayout root = new FrameLayout(activity);
		root.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		activity.setContentView(root);
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric's window does not tell an added view that it is shown
		banner.dispatchWindowVisibilityChanged(View.VISIBLE);
	}

	static WebView webView(View banner) {
		return (WebView) ((ViewGroup) banner).getChildAt(0);
	}

	static WebViewClient client(View banner) {
		return shadowOf(webView(banner)).getWebViewClient();
	}

	static void pageLoads(View banner, boolean error) {
		WebView web = webView(banner);
		client(banner).onPageStarted(web, "http://ads.example/page", null);
		if (error) {
			client(banner).onReceivedError(web, -2, "offline", "http://ads.example/page");
		}
		client(banner).onPageFinished(web, "http://ads.example/page");
	}

	@Test
	public void requestsShowsPausesAndDestroys() {
		WSAdBanner banner = attachBanner();
		assertEquals(1, PostRecordingWebView.posts.size());
		assertTrue(PostRecordingWebView.posts.get(0).startsWith("wsinfo="));
		assertEquals(View.INVISIBLE, banner.getVisibility());

		pageLoads(banner, false);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertTrue(banner.getAnimation() != null);
		assertEquals(1, loaded);

		banner.dispatchWindowVisibilityChanged(View.GONE);
		assertEquals("javascript:timer.pause()", shadowOf(webView(banner)).getLastLoadedUrl());
		banner.dispatchWindowVisibilityChanged(View.VISIBLE);
		assertEquals("javascript:timer.resume()", shadowOf(webView(banner)).getLastLoadedUrl());

		int receivers = shadowOf(activity.getApplication()).getRegisteredReceivers().size();
		WebView web = webView(banner);
		banner.destroy();
		assertTrue(shadowOf(web).wasDestroyCalled());
		assertEquals(receivers - 4, shadowOf(activity.getApplication()).getRegisteredReceivers().size());
	}

	@Test
	public void failedLoadsRetryThreeTimesThenWaitForTheRefreshTimer() {
		WSAdBanner banner = attachBanner();
		for (int i = 1; i <= 3; i++) {
			pageLoads(banner, true);
			assertEquals(1 + i, PostRecordingWebView.posts.size());
		}
		assertEquals(View.INVISIBLE, banner.getVisibility());
		assertEquals(0, loaded);
		assertEquals(3, failed);

		pageLoads(banner, true);
		assertEquals(4, PostRecordingWebView.posts.size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(179));
		assertEquals(4, PostRecordingWebView.posts.size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(5, PostRecordingWebView.posts.size());

		// a failure while the window is hidden schedules no refresh
		banner.dispatchWindowVisibilityChanged(View.GONE);
		pageLoads(banner, true);
		pageLoads(banner, true);
		pageLoads(banner, true);
		pageLoads(banner, true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
		assertEquals(8, PostRecordingWebView.posts.size());
	}

	@Test
	public void hidesOnlyWithoutNetwork() {
		WSAdBanner banner = attachBanner();
		pageLoads(banner, false);
		banner.hide();
		assertEquals(View.VISIBLE, banner.getVisibility());
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		banner.hide();
		assertEquals(View.INVISIBLE, banner.getVisibility());
	}

	@Test
	public void broadcastsReachTheBannerOfTheirWebView() {
		WSAdBanner banner = attachBanner();
		int hash = webView(banner).hashCode();
		pageLoads(banner, false);

		BroadcastHelper.sendBroadcastEvent(activity, hash, "disableAdRotate");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("javascript:timer.pause()", shadowOf(webView(banner)).getLastLoadedUrl());

		BroadcastHelper.sendBroadcastEvent(activity, hash + 1, "bannerFadeout");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
		BroadcastHelper.sendBroadcastEvent(activity, hash, "bannerFadeout");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, banner.getVisibility());

		BroadcastHelper.sendBroadcastEvent(activity, hash, "showBanner");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals("javascript:timer.resume()", shadowOf(webView(banner)).getLastLoadedUrl());

		BroadcastHelper.sendBroadcastEvent(activity, hash, "reloadBanner");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, PostRecordingWebView.posts.size());
	}

	@Test
	public void adContentGetsNoFileAccess() {
		assertFalse(webView(attachBanner()).getSettings().getAllowFileAccess());
	}

	@Test
	public void pagesAndLinksWithoutPathOrWithABarePercentSign() {
		WSAdBanner banner = attachBanner();
		client(banner).onPageFinished(webView(banner), "about:blank");
		client(banner).onPageFinished(webView(banner), "http://ads.example/page?off=100%");
		assertEquals(2, loaded);
		assertFalse(client(banner).shouldOverrideUrlLoading(webView(banner), "tel:0800"));
	}

	@Test
	public void stoppingTheTimerCancelsEveryPendingRefresh() {
		WSAdBanner banner = attachBanner();
		banner.retryLater(1000);
		banner.startRefreshTimer();
		banner.onRefresh();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(1, PostRecordingWebView.posts.size());
	}

	@Test
	public void customEventReportsLoadedAndFailedToTheMediationListener() {
		final View[] received = new View[1];
		final int[] noFill = new int[1];
		KuAdCustomAd customAd = new KuAdCustomAd();
		customAd.requestBannerAd(new CustomEventBannerListener() {
			public void onReceivedAd(View view) { received[0] = view; }
			public void onFailedToReceiveAd() { noFill[0]++; }
		}, activity, "label", "app-id", AdSize.BANNER, new MediationAdRequest(), null);
		WSAdBanner banner = customAd.mWSAdBanner;
		assertEquals(1, PostRecordingWebView.posts.size());
		place(banner);

		pageLoads(banner, true);
		assertEquals(1, noFill[0]);
		pageLoads(banner, false);
		assertSame(banner, received[0]);

		// fill width: a wide slot takes the screen's width; without it the slot's own width
		banner.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
		int screen = Math.min(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
		assertEquals(screen, banner.getMeasuredWidth());
		banner.setFillWidth(false);
		banner.forceLayout();
		banner.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
		assertEquals(5000, banner.getMeasuredWidth());

		WebView web = webView(banner);
		customAd.destroy();
		assertNull(customAd.mWSAdBanner);
		assertTrue(shadowOf(web).wasDestroyCalled());
	}
}
