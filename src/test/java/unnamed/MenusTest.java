package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welmelor.lib.YoActivity;
import com.welmelor.rockman.R;
import com.welmelor.rockman.RockManActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The title, stage select, gallery and viewer, tapped as a player taps them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MenusTest {
	private YoActivity activity;
	private View view;

	@Before
	public void startGame() throws Exception {
		// The game's singletons outlive an activity; each test starts the game afresh.
		for (String name : new File(Scene.class.getResource("Scene.class").toURI()).getParentFile().list()) {
			if (!name.endsWith(".class") || name.contains("$")) {
				continue;
			}
			Class<?> type = Class.forName("unnamed." + name.replace(".class", ""), false, Scene.class.getClassLoader());
			for (Field f : type.getDeclaredFields()) {
				if (f.getName().equals("instance") && f.getType() == type && Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
					f.setAccessible(true);
					f.set(null, null);
				}
			}
		}
		// A device's package has its signing certificate (the licence check reads it).
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature("0102")};
		activity = Robolectric.buildActivity(RockManActivity.class).setup().get();
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < 60 && !(activity.getCurrentScene() instanceof TitleScene); i++) {
			pass(0.5F);
		}
		pass(0.5F);
		assertTrue(activity.getCurrentScene() instanceof TitleScene);
	}

	private static void pass(float seconds) throws InterruptedException {
		for (int ms = 0; ms < seconds * 1000; ms += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(2);
		}
	}

	/** A tap at game coordinates, then a second for the game to answer. */
	private void tap(float x, float y) throws InterruptedException {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x * view.getWidth() / 800F, y * view.getHeight() / 480F, 0));
		pass(0.05F);
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x * view.getWidth() / 800F, y * view.getHeight() / 480F, 0));
		pass(1F);
	}

	@Test
	public void titleButtons() throws Exception {
		tap(145, 435); // Rate
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
		tap(50, 435); // Fb
		assertEquals(activity.getString(R.string.fb_page_url), shadowOf(activity).getNextStartedActivity().getDataString());
		tap(399, 375); // Audio
		assertFalse(activity.isSoundOn());
		tap(399, 375);
		assertTrue(activity.isSoundOn());
		tap(157, 232); // Start
		assertTrue(activity.getCurrentScene() instanceof StageSelectScene);
		tap(755, 40); // close
		assertTrue(activity.getCurrentScene() instanceof TitleScene);
	}

	@Test
	public void stageSelectChoosesBossLevelAndPage() throws Exception {
		tap(157, 232);
		StageSelectScene select = (StageSelectScene) activity.getCurrentScene();
		tap(455, 211); // boss 1
		tap(455, 306); // boss 2: the choice replaces the one before
		assertEquals(2, GameState.getInstance().getBoss());

		tap(50, 450); // the level buttons fan out
		tap(50, 390); // level 1
		assertEquals(1, select.levelSelection.get().intValue());
		select.lockSpriteLv2.setVisible(true);
		tap(50, 450);
		tap(50, 330); // level 2 is locked
		assertEquals(1, select.levelSelection.get().intValue());

		tap(570, 30); // page 2
		assertTrue(select.pageTwoPanel.isVisible());
		assertFalse(select.pageOnePanel.isVisible());
		tap(440, 30); // page 1
		assertTrue(select.pageOnePanel.isVisible());
		tap(650, 30); // the unlock info
		assertTrue(OkWindow.getInstance().isVisible());
	}

	@Test
	public void galleryShowsBeatenBossesOnly() throws Exception {
		SaveSlots.getInstance().slots.get(2).set(1);
		tap(590, 365); // Gallery
		assertTrue(activity.getCurrentScene() instanceof GalleryScene);
		tap(192, 274); // boss 0 is not beaten: no card
		assertTrue(activity.getCurrentScene() instanceof GalleryScene);
		tap(600, 274);
		assertTrue(activity.getCurrentScene() instanceof StageScene);
		assertEquals(2, GameState.getInstance().getBoss());
		DressUpPage page = StageScene.getInstance().currentScene;
		assertTrue(page instanceof SelectScreen);
		assertTrue(page.getChildCount() > 20);
	}

	@Test
	public void viewerTakesClothOffAndChangesFace() throws Exception {
		SaveSlots.getInstance().slots.get(0).set(2);
		tap(590, 365);
		tap(192, 274);
		Stage0Scene page = (Stage0Scene) StageScene.getInstance().currentScene;
		ClothButton accessory6 = page.buttons.get(5);
		// The page is turned -90 degrees at (0, 480): local (178, 557) is at (557, 302) on screen.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 557 * view.getWidth() / 800F, 302 * view.getHeight() / 480F, 0));
		pass(0.1F);
		assertFalse(accessory6.isVisible());
		assertTrue(page.faces.get(1).isVisible());
		assertFalse(page.faces.get(0).isVisible());
		pass(1.2F);
		assertTrue(page.faces.get(0).isVisible());
		tap(740, 30); // close
		assertTrue(activity.getCurrentScene() instanceof TitleScene);
	}

	@Test
	public void clothesStayOnForABossBeatenOnce() throws Exception {
		SaveSlots.getInstance().slots.get(0).set(1);
		tap(590, 365);
		tap(192, 274);
		Stage0Scene page = (Stage0Scene) StageScene.getInstance().currentScene;
		tap(557, 302);
		assertTrue(page.buttons.get(5).isVisible());
	}
}
