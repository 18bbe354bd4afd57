package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welmelor.lib.YoActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The frame every scene runs in: scene switching and texture packs, in a bare YoActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	public static class FrameActivity extends YoActivity {
		@Override
		public Engine onCreateEngine() {
			screenWidth = 800;
			screenHeight = 480;
			return super.onCreateEngine();
		}

		@Override
		public void onLoadResources() {
		}

		@Override
		public Layer getStartScene() {
			return new Layer();
		}
	}

	/** A scene that notes when its hooks run. */
	static class NotedScene extends Scene {
		final List<String> log;
		final String name;

		NotedScene(List<String> log, String name) {
			this.log = log;
			this.name = name;
		}

		@Override
		public void onHide() {
			log.add("hide " + name + " current " + (activity.getCurrentScene() == this));
		}

		@Override
		public void onShow() {
			log.add("show " + name + " current " + (activity.getCurrentScene() == this));
		}
	}

	private YoActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(FrameActivity.class).setup().get();
	}

	private static void pass(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void switchHidesTheOldSceneStopsItsTimersThenShowsTheNewOneAndSendsItsDesignEvent() {
		List<String> log = new ArrayList<String>();
		NotedScene title = new NotedScene(log, "title");
		NotedScene gallery = new NotedScene(log, "gallery");
		activity.registerScene("Title", title, false);
		activity.registerScene("Gallery", gallery, false);
		activity.setCurrentScene(title);
		YoActivity.engine.setScene(title.touchHandler);
		final int[] fired = {0};
		title.schedule(0.1F, new TimerOwner() {
			@Override
			public void onElapsed() {
				fired[0]++;
			}
		}).start();
		ShadowLog.clear();

		title.switchScene("Gallery");
		assertEquals("[hide title current true]", log.toString());
		pass(1000);

		assertEquals("[hide title current true, show gallery current true]", log.toString());
		assertSame(gallery, activity.getCurrentScene());
		assertSame(gallery.touchHandler, YoActivity.engine.getScene());
		assertEquals(0, fired[0]);
		boolean sent = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameAnalytics")) {
			sent |= item.msg.contains("design ToScene : [ Gallery ]");
		}
		assertTrue(sent);

		title.switchScene("Nowhere");
		pass(1000);
		assertSame(gallery, activity.getCurrentScene());
	}

	@Test
	public void aPacksRegionsAreTakenByTheirIndexInThePack() {
		activity.loadTexturePack("SystemTexture.xml").addRegion("White", 29).addRegion("Black", 1).addTiledRegion("Battle", 0, 2, 1);
		Texture white = activity.getTextureRegion("White");
		Texture black = activity.getTextureRegion("Black");
		// SystemTexture.xml: id 29 and id 1
		assertEquals("962 260 32 32", white.getTexturePositionX() + " " + white.getTexturePositionY() + " " + white.getWidth() + " " + white.getHeight());
		assertEquals("450 260 32 32", black.getTexturePositionX() + " " + black.getTexturePositionY() + " " + black.getWidth() + " " + black.getHeight());
		assertEquals(75, activity.getTiledRegion("Battle").getTileWidth());
	}
}
