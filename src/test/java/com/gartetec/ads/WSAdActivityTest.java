package com.gartetec.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.gartetec.ads.activities.WSAdActivity;
import com.gartetec.ads.types.FullScreenAd;
import com.gartetec.ads.views.CrazyView;
import com.gartetec.ads.views.ExpandoView;
import com.gartetec.ads.views.LandingPageView;
import com.gartetec.ads.views.TextProgressBar;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostRecordingWebView.class)
public class WSAdActivityTest {

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Intent started(Activity host) {
		idle();
		return shadowOf(host).getNextStartedActivity();
	}

	@Test
	public void commandUrlsOpenWSAdActivityWithTheirExtras() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		WSAdBanner banner = new WSAdBanner(host);
		host.setContentView(banner);
		WebView web = WSAdBannerTest.webView(banner);

		assertTrue(WSAdBannerTest.client(banner).shouldOverrideUrlLoading(web, "cmd://nothing"));
		assertNull(started(host));
		assertFalse(WSAdBannerTest.client(banner).shouldOverrideUrlLoading(web, "http://ads.example/next?id=3"));
		assertNull(started(host));

		assertTrue(WSAdBannerTest.client(banner).shouldOverrideUrlLoading(web,
				"http://ads.example/cmd?display=landingpage&url=http%3A%2F%2Flp.example%2F&toolbar=true&close_button=1&duration=5"));
		Intent intent = started(host);
		assertEquals(WSAdActivity.class.getName(), intent.getComponent().getClassName());
		Bundle extras = intent.getExtras();
		assertEquals("landingpage", extras.getString("display"));
		assertEquals("http://lp.example/", extras.getString("url"));
		assertTrue(extras.getBoolean("toolbar"));
		assertTrue(extras.getBoolean("close_button"));
		assertEquals(5, extras.getInt("duration"));
		assertEquals(web.hashCode(), extras.getInt("hash_code"));
		assertTrue(extras.getString("wsinfo").length() > 0);

		// an expando opens at the banner's edge
		assertTrue(WSAdBannerTest.client(banner).shouldOverrideUrlLoading(web, "http://ads.example/cmd?display=expando&mode=0"));
		assertEquals(banner.getBannerGravity(), started(host).getIntExtra("position", -1));
	}

	@Test
	public void aCommandSchemeLinkIsDispatched() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		WSAdBanner banner = new WSAdBanner(host);
		host.setContentView(banner);
		assertTrue(WSAdBannerTest.client(banner).shouldOverrideUrlLoading(WSAdBannerTest.webView(banner),
				"cmd://ads.example/cmd?display=landingpage&url=http%3A%2F%2Flp.example%2F"));
		Intent intent = started(host);
		assertEquals("landingpage", intent.getStringExtra("display"));
		assertEquals("http://lp.example/", intent.getStringExtra("url"));
	}

	@Test
	public void aClickIsReportedToTheAdServer() throws Exception {
		final BlockingQueue<String> bodies = new ArrayBlockingQueue<String>(1);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (int b; (b = in.read()) >= 0;) out.write(b);
			bodies.add(exchange.getRequestMethod() + " " + out);
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		try {
			Activity host = Robolectric.buildActivity(Activity.class).setup().get();
			WSAdBanner banner = new WSAdBanner(host);
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "?display=crazy&url=http://lp.example/";
			assertTrue(WSAdBannerTest.client(banner).shouldOverrideUrlLoading(WSAdBannerTest.webView(banner), url));
			String body = bodies.poll(10, TimeUnit.SECONDS);
			assertTrue(body, body.startsWith("POST display=crazy&url=http%3A%2F%2Flp.example%2F&wsinfo="));
			assertEquals("crazy", started(host).getStringExtra("display"));
		} finally {
			server.stop(0);
		}
	}

	private static ActivityController<WSAdActivity> open(Bundle extras) {
		Intent intent = new Intent().putExtras(extras);
		ActivityController<WSAdActivity> controller = Robolectric.buildActivity(WSAdActivity.class, intent).setup();
		idle();
		return controller;
	}

	private static View content(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void landingPageToolbarNavigatesAndCloses() {
		Bundle extras = new Bundle();
		extras.putString("display", "landingpage");
		extras.putString("url", "http://lp.example/");
		extras.putBoolean("toolbar", true);
		extras.putInt("hash_code", 7);
		ActivityController<WSAdActivity> controller = open(extras);
		WSAdActivity activity = controller.get();
		assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction().endsWith(".disableAdRotate.7"));
		LandingPageView page = (LandingPageView) content(activity);
		assertEquals("http://lp.example/", shadowOf(page.webView).getLastLoadedUrl());
		assertFalse(page.webView.getSettings().getAllowFileAccess());
		ViewGroup toolBar = FullScreenAd.getToolBar(page);
		assertEquals(View.VISIBLE, toolBar.getVisibility());

		toolBar.getChildAt(1).performClick();
		assertEquals(0, shadowOf(page.webView).getGoBackInvocations());
		shadowOf(page.webView).setCanGoBack(true);
		toolBar.getChildAt(1).performClick();
		assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
		toolBar.getChildAt(3).performClick();
		assertEquals(1, shadowOf(page.webView).getReloadInvocations());

		toolBar.getChildAt(4).performClick();
		assertTrue(activity.isFinishing());
		controller.destroy();
		String actions = shadowOf(activity.getApplication()).getBroadcastIntents().toString();
		assertTrue(actions, actions.contains(".showBanner.7") && actions.contains(".reloadBanner.7"));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void progressLabelIsTenSp() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		TextView label = (TextView) new TextProgressBar(host).getChildAt(1);
		assertEquals(10 * host.getResources().getDisplayMetrics().scaledDensity, label.getTextSize(), 0.5f);
	}

	@Test
	public void crazyAdShowsItsCloseButtonAfterItsDuration() {
		Bundle extras = new Bundle();
		extras.putString("display", "crazy");
		extras.putString("url", "http://crazy.example/");
		extras.putInt("duration", 3000);
		WSAdActivity activity = open(extras).get();
		CrazyView crazy = (CrazyView) content(activity);
		View close = crazy.getChildAt(2);
		assertEquals(View.GONE, close.getVisibility());
		shadowOf(crazy.webView).getWebViewClient().onPageFinished(crazy.webView, "http://crazy.example/");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertEquals(View.VISIBLE, close.getVisibility());
		close.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void expandoShowsItsPosterAndHidesAfterItsDuration() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Bundle extras = new Bundle();
		extras.putString("display", "expando");
		extras.putInt("mode", 0);
		extras.putInt("duration", 2000);
		extras.putString("image_url", "file:///no/poster.png");
		WSAdActivity activity = open(extras).get();
		ExpandoView expando = (ExpandoView) content(activity);
		assertEquals(expando.getContainerWidth(), activity.getWindow().getAttributes().width);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(View.VISIBLE, expando.getVisibility());
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertTrue(activity.isFinishing());
	}
}
