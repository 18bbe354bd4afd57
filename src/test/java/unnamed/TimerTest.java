package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welmelor.lib.YoActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {
	private final List<String> calls = new ArrayList<String>();
	private Engine engine;
	private YoActivity activity;

	public static class Host extends YoActivity {
		@Override
		public void onLoadResources() {
		}

		@Override
		public Layer getStartScene() {
			return null;
		}
	}

	private class Counter extends TimedTask {
		Counter(float interval, boolean repeat) {
			super(interval, repeat);
		}

		@Override
		public void onFire() {
			calls.add("fire");
		}

		@Override
		public void onStop() {
			calls.add("stop");
		}
	}

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Host.class).get();
		YoActivity.instance = activity;
		YoActivity.camera = new Camera2D(0, 0, 800, 480);
		engine = new Engine(YoActivity.camera);
		YoActivity.engine = engine;
	}

	/** Game time passes in 1/64 s frames; tasks posted to the update thread run between frames. */
	private void run(float seconds) {
		for (int i = 0; i < Math.round(seconds * 64); i++) {
			engine.onUpdate(1 / 64f);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private int fired() {
		int n = 0;
		for (String call : calls) {
			n += call.equals("fire") ? 1 : 0;
		}
		return n;
	}

	@Test
	public void firesOnceOrRepeatingHonoursPausedAndStops() {
		new Counter(0.25f, false).start();
		run(1);
		assertEquals(1, fired());
		calls.clear();
		Counter timer = new Counter(0.25f, true);
		timer.start();
		run(1);
		assertEquals(4, fired());
		timer.paused = true;
		run(1);
		assertEquals(4, fired());
		timer.paused = false;
		run(0.25f);
		assertEquals(5, fired());
		timer.stop(true);
		run(1);
		assertEquals(5, fired());
		assertEquals("stop", calls.get(calls.size() - 1));
		timer.restart();
		run(0.5f);
		assertEquals(7, fired());
		timer.setFinished(true);
		run(1);
		assertEquals(7, fired());
	}

	@Test
	public void timerOwnerIsCalledBackOnceItsTimeIsUp() {
		TimerOwner owner = new TimerOwner() {
			@Override
			public void onElapsed() {
				calls.add("elapsed");
				stopTimer();
			}
		};
		owner.timer = new CallbackAction(null, 0.5f, true, owner);
		owner.timer.start();
		run(0.25f);
		assertTrue(calls.isEmpty());
		run(2);
		assertEquals(List.of("elapsed"), calls);
	}

	@Test
	public void updateTimerCallsItsHandlerEachInterval() {
		final List<UpdateTimer> seen = new ArrayList<UpdateTimer>();
		UpdateHandler handler = new UpdateHandler() {
			@Override
			public void onUpdate(UpdateTimer timer) {
				seen.add(timer);
			}
		};
		UpdateTimer repeating = new UpdateTimer(0.5f, true, handler);
		engine.registerUpdateHandler(repeating);
		engine.registerUpdateHandler(new UpdateTimer(0.5f, false, handler));
		run(1.5f);
		assertEquals(4, seen.size());
		assertEquals(3, seen.stream().filter(t -> t == repeating).count());
		engine.unregisterHandler(repeating);
		run(1);
		assertEquals(4, seen.size());
	}

	@Test
	public void startReadsTheSubclassFieldsSoTheShakeLastsItsTime() {
		activity.screenWidth = 800;
		activity.screenHeight = 480;
		CameraShake shake = new CameraShake(activity, 0, 0.5f, 8f);
		activity.cameraShake = shake;
		shake.start();
		run(0.25f);
		assertNotNull(activity.cameraShake);
		run(0.5f);
		assertNull(activity.cameraShake);
		assertEquals(400f, YoActivity.camera.getCenterX(), 0f);
	}
}
