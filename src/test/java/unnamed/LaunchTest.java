package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;

import com.welmelor.lib.YoActivity;
import com.welmelor.rockman.RockManActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The launch of the game: the logo while it loads, then the title; the licence check on the way. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	private YoActivity activity;

	@Before
	public void launch() {
		// An installed app is signed: the stage scene reads the signing certificate once the licence answers.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.welmelor.rockman").signatures
				= new Signature[] {new Signature(new byte[] {1, 2, 3})};
		activity = Robolectric.buildActivity(RockManActivity.class).setup().get();
	}

	/** Lets the game's time pass, giving the loading thread a moment between frames. */
	private static void pass(float seconds) throws InterruptedException {
		for (int ms = 0; ms < seconds * 1000; ms += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(2);
		}
	}

	/** Lets time pass until the title is current (the loading thread takes its own time), at most 30 s of game time. */
	private Scene passUntilTitle() throws InterruptedException {
		Scene title = activity.getScene("TitleScene");
		for (int i = 0; i < 600 && (title == null || activity.getCurrentScene() != title); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
			title = activity.getScene("TitleScene");
		}
		return title;
	}

	@Test
	public void theLogoShowsWhileLoadingThenTheTitleBecomesCurrent() throws Exception {
		Scene logo = activity.getScene("LogoScene");
		assertSame(logo.touchHandler, YoActivity.engine.getScene());
		pass(2);
		assertSame(logo.touchHandler, YoActivity.engine.getScene());

		Scene title = passUntilTitle();
		assertSame(title, activity.getCurrentScene());
		pass(0.5F);
		assertSame(title.touchHandler, YoActivity.engine.getScene());
	}

	@Test
	public void theLicenceIsRefusedAndNoPassIsGranted() throws Exception {
		passUntilTitle();
		boolean refused = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StageScene")) {
			refused |= item.msg.equals("isAllow = false");
		}
		assertTrue(refused);
		assertFalse(StageSelectScene.getInstance().signatureValid);
		assertEquals("", ResourceCache.getInstance().getResource("game").getString("f"));
	}
}
