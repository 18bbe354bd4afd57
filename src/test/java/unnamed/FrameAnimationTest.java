package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameAnimationTest {
	private final List<String> calls = new ArrayList<String>();
	private final SpriteSequence anim = new SpriteSequence(0.125f);
	private final Sprite[] frames = new Sprite[3];

	@Before
	public void setUp() {
		Texture texture = new Texture(new BitmapTexture(8, 8, TextureFormat.RGBA_8888), 0, 0, 8, 8);
		for (int i = 0; i < frames.length; i++) {
			frames[i] = new Sprite(0, 0, texture);
			anim.addFrame().addSprite(frames[i]);
		}
		anim.setListener(new AnimationListener() {
			@Override
			public void onFrameChanged(int index) {
				calls.add("frame " + index);
			}

			@Override
			public void onSequenceEnd(SpriteSequence sequence) {
				calls.add("end");
				sequence.setVisible(false);
			}
		});
	}

	private int shownFrame() {
		for (int i = 0; i < frames.length; i++) {
			if (frames[i].parent.isVisible()) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void playsOnceFrameByFrameOnTheEnginesUpdateAndTellsItsListener() {
		Engine engine = new Engine(new Camera2D(0, 0, 800, 480));
		Layer scene = new Layer();
		scene.attachChild(anim);
		engine.setScene(scene);
		anim.playLoop(false);
		assertTrue(anim.isVisible());
		assertEquals(0, shownFrame());
		for (int i = 0; i < 8; i++) {
			engine.onUpdate(1 / 64f);
		}
		assertEquals(1, shownFrame());
		for (int i = 0; i < 24; i++) {
			engine.onUpdate(1 / 64f);
		}
		assertEquals(List.of("frame 0", "frame 1", "frame 2", "end"), calls);
		assertFalse(anim.isVisible());
	}

	@Test
	public void aLongFrameAfterTheEndShowsNoMoreFrames() {
		anim.playLoop(false);
		anim.update(1f);
		assertEquals(List.of("frame 0", "frame 1", "frame 2", "end"), calls);
		assertEquals(2, shownFrame());
	}

	@Test
	public void loopsUntilStoppedAndPauseHoldsTheFrame() {
		anim.play();
		for (int i = 0; i < 5; i++) {
			anim.update(0.125f);
		}
		assertEquals(2, shownFrame());
		assertFalse(calls.contains("end"));
		anim.setPaused(true);
		anim.update(0.5f);
		assertEquals(2, shownFrame());
		anim.setPaused(false);
		anim.restart();
		assertEquals(0, shownFrame());
		anim.stop();
		anim.update(0.5f);
		assertFalse(anim.isVisible());
		assertEquals(0, anim.getIndex());
	}

	@Test
	public void blendingReachesEveryFrame() {
		anim.setBlendFunction(770, 1);
		for (Sprite frame : frames) {
			assertEquals(1, frame.blendDestination);
		}
	}
}
