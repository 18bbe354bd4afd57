package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.welmelor.lib.YoActivity;
import com.welmelor.rockman.RockManActivity;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import standin.PromoServer;
import standin.ReportServer;

/**
 * The game's own promotion (house-ad panel, small new-app button), its banner calls and its usage
 * report, against the promotion and report stand-ins; the code's hosts reach them through a proxy
 * setting that points promo-server.example at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromotionTest {
	private static final File PROMO = new File("stubs/standin/promo");
	private HttpServer http;
	private ProxySelector proxies;

	@Before
	public void setUp() throws Exception {
		// a new start of the game: its singletons are made again
		for (Class<?> type : new Class<?>[]{AdController.class, SmallAdScreen.class, ShareInfoManager.class, ImageLoader.class,
				ScreenManager.class, ResourceCache.class}) {
			java.lang.reflect.Field field = type.getDeclaredField("instance");
			field.setAccessible(true);
			field.set(null, null);
		}
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		proxies = ProxySelector.getDefault();
	}

	@After
	public void tearDown() {
		ProxySelector.setDefault(proxies);
		if (http != null) {
			http.stop(0);
		}
	}

	/** Serves the folder as http://promo-server.example/info/. */
	private void servePromotion(File folder) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		new PromoServer(folder).register(http);
		http.start();
		final List<Proxy> toStandIn = Collections.singletonList(new Proxy(Proxy.Type.HTTP, http.getAddress()));
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				return uri.getHost().equals("promo-server.example") ? toStandIn : Collections.singletonList(Proxy.NO_PROXY);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
			}
		});
	}

	private static File shareFolder() {
		return new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.gamestudio/Share");
	}

	/** Lets the game's time pass until the condition holds (background downloads run meanwhile). */
	private static void passUntil(Callable<Boolean> condition) throws Exception {
		for (int ms = 0; ms < 15000 && !condition.call(); ms += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(5);
		}
		assertTrue(condition.call());
	}

	private static void pass(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private static void tap(float x, float y) {
		long t = SystemClock.uptimeMillis();
		YoActivity.engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0), 800, 480);
		YoActivity.engine.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0), 800, 480);
	}

	/** The singleton the game has made, or null (without making it). */
	private static <T> T made(Class<T> type) throws Exception {
		java.lang.reflect.Field field = type.getDeclaredField("instance");
		field.setAccessible(true);
		return type.cast(field.get(null));
	}

	/** Starts the game. */
	private static YoActivity launch() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.welmelor.rockman").signatures
				= new android.content.pm.Signature[] {new android.content.pm.Signature(new byte[] {1, 2, 3})};
		return Robolectric.buildActivity(RockManActivity.class).setup().get();
	}

	private static String nextMarketPage(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void backShowsThePanelOfTheListedAppsAndATapOpensTheStore() throws Exception {
		servePromotion(PROMO);
		final YoActivity activity = launch();
		activity.adView = new com.gartetec.ads.WSAdBanner(activity);
		passUntil(() -> made(ScreenManager.class) != null && made(AdController.class) != null && made(AdController.class).ready);
		AdController panel = ScreenManager.getInstance().adController;
		assertTrue(panel.ready);
		assertEquals(6, panel.items.size());

		// first Back (Scene.onKeyDown asks checkAdReady): the panel shows and the banner hides while it is up
		assertTrue(ScreenManager.getInstance().checkAdReady());
		pass(1.5F);
		assertTrue(panel.isVisible());
		assertEquals(View.GONE, activity.adView.getVisibility());

		// the first icon (top left) is the featured app of the list
		tap(200, 72);
		assertEquals("market://details?id=com.example.promo.app1", nextMarketPage(activity));
		assertTrue(panel.isClicked());

		// second Back hides the panel, the banner comes back
		panel.hide();
		pass(0.1F);
		assertFalse(panel.isVisible());
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void smallButtonPromotesTheFeaturedAppUntilItIsInstalled() throws Exception {
		// an earlier run has saved the featured app and its icon
		ResourceCache.createInstance(RuntimeEnvironment.getApplication().getFilesDir().getPath());
		ResourceData prefs = new ResourceData("yoAd");
		prefs.folder = "Share";
		prefs.putString("main", "com.example.promo.app2");
		prefs.commit();
		shareFolder().mkdirs();
		Files.copy(new File(PROMO, "com.example.promo.app2.png").toPath(), new File(shareFolder(), "com.example.promo.app2.png").toPath());

		YoActivity activity = launch();
		passUntil(() -> made(SmallAdScreen.class) != null);
		SmallAdScreen screen = made(SmallAdScreen.class);
		pass(1F);
		assertTrue(screen.isVisible());
		pass(11F);
		assertFalse(screen.isVisible());

		// shown again (a new start), a tap opens the app's store page and hides the button
		screen = new SmallAdScreen();
		pass(1F);
		tap(760, 40);
		assertEquals("market://details?id=com.example.promo.app2", nextMarketPage(activity));
		pass(1.5F);
		assertFalse(screen.isVisible());

		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.promo.app2";
		shadowOf(activity.getPackageManager()).installPackage(installed);
		assertFalse(new SmallAdScreen().isVisible());
	}

	@Test
	public void bannerCallsRunWithTheBannerOff() throws Exception {
		YoActivity activity = launch();
		assertNull(activity.adView);
		new AdListener(activity).onProgress(50);
		new AdListener(activity).onFinish();
		new TwmAdListener(activity).onProgress(new TwmProgress());
		new TwmAdListener(activity).onFinish();
		activity.setAdShowing(false);
		activity.showAd(true);
		pass(0.1F);
	}

	@Test
	public void listParsingKeepsPlainNamesAndCachedIconsAreNotFetchedAgain() throws Exception {
		// the stand-in serves the list and main.png only: the icons must come from the card
		File folder = Files.createTempDirectory("promo").toFile();
		Files.write(new File(folder, "infoFull.html").toPath(),
				"1!a1!a2!../a3!a4!a5!a6!a7".getBytes("UTF-8"));
		Files.copy(new File(PROMO, "main.png").toPath(), new File(folder, "main.png").toPath());
		servePromotion(folder);
		shareFolder().mkdirs();
		for (String name : Arrays.asList("a1", "a2", "a4", "a5", "a6", "a7")) {
			Files.copy(new File(PROMO, "com.example.promo.app1.png").toPath(), new File(shareFolder(), name + ".png").toPath());
		}
		launch();

		passUntil(() -> made(ScreenManager.class) != null && made(AdController.class) != null && made(AdController.class).ready);
		ShareInfoManager info = ShareInfoManager.getInstance();
		assertEquals("a1", info.shownNames[1]);
		assertFalse(Arrays.asList(info.shownNames).contains("../a3"));
		assertEquals("a1", info.getMainInfo());
	}

	@Test
	public void reportLineReachesTheReportServer() throws Exception {
		ReportServer server = new ReportServer();
		server.listen(4999);
		try {
			YoActivity activity = launch();
			String line = server.reports.poll(10, java.util.concurrent.TimeUnit.SECONDS);
			assertNotNull(line);
			assertTrue(line, line.startsWith(activity.getAppName() + "!" + activity.getAccountEmail() + "!game!"));
			assertTrue(line, line.endsWith("!" + activity.getPackageName()));
		} finally {
			server.close();
		}
	}

	@Test
	public void aReaderWithoutItsInputStreamEndsQuietly() throws Exception {
		ReportServer server = new ReportServer();
		server.listen(4999);
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		final List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<Throwable>();
		try {
			launch();
			NetClient client = new NetClient(10, null);
			passUntil(() -> client.connected);
			Socket closed = new Socket();
			closed.close();
			client.socket = closed;
			Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
			new ReaderThread(client).join(5000);
			assertEquals(Collections.emptyList(), uncaught);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
			server.close();
		}
	}
}
