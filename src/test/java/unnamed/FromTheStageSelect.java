package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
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
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.TimeServer;
import standin.WalletServer;

/**
 * Test helper: starts the game afresh on a device with an account and the wallet app, against the
 * wallet and time stand-ins, and goes on to the stage select; the tests play it by taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class FromTheStageSelect {
	static final String ACCOUNT = "player@example.com";
	final WalletServer wallet = new WalletServer();
	private HttpServer time;
	YoActivity activity;
	View view;
	StageSelectScene stage;

	@Before
	public void start() throws Exception {
		// the game's singletons outlive an activity
		File dir = new File(Scene.class.getResource("Scene.class").toURI()).getParentFile();
		for (String name : dir.list()) {
			Class<?> type = Class.forName("unnamed." + name.replace(".class", ""), false, getClass().getClassLoader());
			for (Field field : type.getDeclaredFields()) {
				if (field.getName().equals("instance") && field.getType() == type && Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
					field.setAccessible(true);
					field.set(null, null);
				}
			}
		}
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
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		shadowOf(AccountManager.get(activity)).addAccount(new Account(ACCOUNT, "com.google"));
		PackageInfo app = new PackageInfo();
		app.packageName = "yowallet";
		shadowOf(activity.getPackageManager()).installPackage(app);
		passUntil(() -> activity.getCurrentScene() instanceof TitleScene);
		activity.switchScene("StageScene");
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
		TimeZone.setDefault(null);
	}

	/** Play without a pass opens the pass shop; the 1-hour pass (5000 coins) starts the battle. */
	void buyHourPass() throws Exception {
		tap(150, 440); // Play
		passUntil(() -> BuyPlayWindow.getInstance().coins.getValue() > 0);
		tap(255, 220); // 1 hour
	}

	/** Buys the 1-hour pass and leaves its battle: back on the stage select, Play opens the E-can dialog. */
	void buyPassAndLeaveItsBattle() throws Exception {
		buyHourPass();
		leaveTheBattle();
	}

	void leaveTheBattle() throws Exception {
		passUntil(() -> activity.getCurrentScene() instanceof GameScene);
		pass(3F); // the pause waits for the fight
		back();
		tap(740, 330); // Exit
		passUntil(() -> activity.getCurrentScene() instanceof StageSelectScene);
		pass(1);
	}

	void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x * view.getWidth() / 800F, y * view.getHeight() / 480F, 0));
	}

	void tap(float x, float y) throws Exception {
		touch(MotionEvent.ACTION_DOWN, x, y);
		pass(0.1F);
		touch(MotionEvent.ACTION_UP, x, y);
		pass(0.1F);
	}

	void back() throws InterruptedException {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		pass(0.2F);
	}

	/** Lets the game's time pass until the loader's or the network's work is done (at most 20 s). */
	static void passUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		assertTrue(done.getAsBoolean());
	}

	static void pass(float seconds) throws InterruptedException {
		for (int ms = 0; ms < seconds * 1000; ms += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(5);
		}
	}
}
