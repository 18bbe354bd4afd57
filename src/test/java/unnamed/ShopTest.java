package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.welmelor.lib.YoActivity;
import com.welmelor.rockman.RockManActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.Coins;
import standin.TimeServer;
import standin.WalletServer;

/** The play pass and E-can shop on the stage select, against the wallet and time stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ShopTest {
	private static final String ACCOUNT = "player@example.com";
	private final WalletServer wallet = new WalletServer();
	private HttpServer time;
	private YoActivity activity;
	private StageSelectScene stage;

	@Before
	public void start() throws Exception {
		forgetSingletons();
		// the code's wallet port; the time server's host is reached through a proxy setting instead of port 80
		wallet.listen(4000);
		time = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		new TimeServer().register(time);
		time.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + time.getAddress().getPort());
		// an installed app is signed (the licence answer reads the certificate)
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.welmelor.rockman").signatures
				= new Signature[] {new Signature(new byte[] {1, 2, 3})};
		activity = Robolectric.buildActivity(RockManActivity.class).setup().get();
		shadowOf(AccountManager.get(activity)).addAccount(new Account(ACCOUNT, "com.google"));
		PackageInfo app = new PackageInfo();
		app.packageName = "yowallet";
		shadowOf(activity.getPackageManager()).installPackage(app);
		passUntil(() -> activity.getCurrentScene() instanceof TitleScene);
		activity.setSceneMessage("StageScene");
		passUntil(() -> activity.getCurrentScene() instanceof StageSelectScene);
		pass(1);
		stage = StageSelectScene.getInstance();
	}

	@After
	public void stop() throws Exception {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		time.stop(0);
		wallet.close();
	}

	@Test
	public void buyingTheHourPassTakesItsCoinsSavesThePassAndStartsTheBattle() throws Exception {
		Coins.give(wallet, ACCOUNT, 6000);
		tap(150, 440); // Play
		BuyPlayWindow window = BuyPlayWindow.getInstance();
		assertTrue(window.isVisible());
		passUntil(() -> window.coins.getValue() == 6000);
		tap(255, 220); // 1 hour, 5000
		passUntil(() -> activity.getCurrentScene() instanceof BattleLoadScene);
		assertEquals(1000, window.coins.getValue().intValue());
		assertFalse(window.isVisible());
		String end = stage.gameData.getString("time");
		assertTrue(DateUtil.isBefore(end, DateUtil.formatFromNow(0, 0)));
		assertFalse(DateUtil.isBefore(end, DateUtil.formatFromNow(0, 2)));
		assertEquals("", stage.gameData.getString("f"));
	}

	@Test
	public void tooFewCoinsOrARefusedPurchaseSayNotEnoughAndSaveNoPass() throws Exception {
		Coins.give(wallet, ACCOUNT, 13000);
		tap(150, 440);
		BuyPlayWindow window = BuyPlayWindow.getInstance();
		passUntil(() -> window.coins.getValue() == 13000);
		tap(255, 350); // Full, 13500
		assertTrue(window.noCoinsText.isVisible());
		assertFalse(window.purchasing);

		// the wallet answers "false" to what the window thought could be paid
		Coins.give(wallet, ACCOUNT, 100);
		window.noCoinsText.setVisible(false);
		tap(255, 285); // 24 hours, 10000
		passUntil(() -> window.noCoinsText.isVisible());
		assertFalse(window.purchasing);
		assertTrue(window.isVisible());
		assertEquals("", stage.gameData.getString("f") + stage.gameData.getString("time"));
		assertFalse(stage.playStarted);
	}

	@Test
	public void withoutTheWalletTheShopOffersItsDownloadAndOfflineNothing() throws Exception {
		Coins.give(wallet, ACCOUNT, 6000);
		shadowOf(activity.getPackageManager()).deletePackage("yowallet");
		tap(150, 440);
		BuyPlayWindow window = BuyPlayWindow.getInstance();
		assertFalse(window.buyOnceBtn.isVisible());
		tap(415, 345); // Download
		assertFalse(window.isVisible());
		assertEquals("market://details?id=yowallet", shadowOf(activity).getNextStartedActivity().getDataString());

		ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setActiveNetworkInfo(null);
		tap(150, 440);
		assertTrue(window.isVisible());
		assertFalse(window.buyOnceBtn.isVisible());
		tap(415, 345);
		assertTrue(window.isVisible());
		pass(1);
		assertEquals(0, window.coins.getValue().intValue());
	}

	@Test
	public void aPassFromTheServerTimeOrTheDeviceClockLeadsToTheBattleUntilItEnds() throws Exception {
		tap(150, 440);
		assertTrue(BuyPlayWindow.getInstance().isVisible());
		assertFalse(WalletDialog.getInstance().isVisible());
		BuyPlayWindow.getInstance().hide();

		// a 24-hour pass bought at a server time long gone has run out
		BuyPlayCallback bought = new BuyPlayCallback(BuyPlayWindow.getInstance(), 2);
		new ServerTimeCallback(bought, 2).onResponse("@2020-01-01 10:00:00");
		assertEquals("2020-01-02 10;00;00", stage.gameData.getString("time"));
		tap(150, 440);
		assertTrue(BuyPlayWindow.getInstance().isVisible());
		BuyPlayWindow.getInstance().hide();

		// no server time: the device clock starts the hour
		new ServerTimeCallback(bought, 1).onResponse("");
		tap(150, 440);
		assertTrue(WalletDialog.getInstance().isVisible());
		assertFalse(BuyPlayWindow.getInstance().isVisible());
		WalletDialog.getInstance().hide();

		new ServerTimeCallback(bought, 0).onResponse("@2020-01-01 10:00:00");
		assertEquals("", stage.gameData.getString("f"));
		new ServerTimeCallback(bought, 3).onResponse("@2020-01-01 10:00:00");
		stage.gameData.putString("time", "");
		tap(150, 440);
		assertTrue(WalletDialog.getInstance().isVisible());
		tap(295, 360); // Battle, without an E-can
		passUntil(() -> activity.getCurrentScene() instanceof BattleLoadScene);
		assertFalse(SaveSlots.getInstance().loaded);
	}

	@Test
	public void anECanTakes1500CoinsAndStartsTheBattleWithTheHeal() throws Exception {
		stage.gameData.putBoolean("f", true);
		Coins.give(wallet, ACCOUNT, 2000);
		tap(150, 440);
		WalletDialog dialog = WalletDialog.getInstance();
		passUntil(() -> dialog.walletBalance.getValue() == 2000);
		tap(535, 360); // Buy
		passUntil(() -> activity.getCurrentScene() instanceof BattleLoadScene);
		assertEquals(500, dialog.walletBalance.getValue().intValue());
		assertTrue(SaveSlots.getInstance().loaded);
		assertFalse(dialog.isVisible());
	}

	private void forgetSingletons() throws Exception {
		File dir = new File(StageSelectScene.class.getResource("StageSelectScene.class").toURI()).getParentFile();
		for (String name : dir.list()) {
			if (!name.endsWith(".class")) {
				continue;
			}
			Class<?> type = Class.forName("unnamed." + name.replace(".class", ""), false, getClass().getClassLoader());
			for (Field field : type.getDeclaredFields()) {
				if (field.getName().equals("instance") && field.getType() == type && !Modifier.isFinal(field.getModifiers())) {
					field.setAccessible(true);
					field.set(null, null);
				}
			}
		}
	}

	private void tap(float x, float y) throws Exception {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		float vx = x * view.getWidth() / 800F;
		float vy = y * view.getHeight() / 480F;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
		pass(0.1F);
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, vx, vy, 0));
		pass(0.1F);
	}

	/** Lets the game's time pass until the loader's or the network's work is done (at most 20 s). */
	private static void passUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		assertTrue(done.getAsBoolean());
	}

	private static void pass(float seconds) throws InterruptedException {
		for (int ms = 0; ms < seconds * 1000; ms += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(5);
		}
	}
}
