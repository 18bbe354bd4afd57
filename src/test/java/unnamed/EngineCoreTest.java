package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The picture and touch jobs of the engine: Engine.draw of an entity tree, touches to a Layer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineCoreTest {
	private Engine engine;
	private Layer scene;

	@Before
	public void setUp() {
		engine = new Engine(new Camera2D(0, 0, 800, 480));
		scene = new Layer();
		engine.setScene(scene);
	}

	private static Texture solid(int color) {
		BitmapTexture atlas = new BitmapTexture(8, 8, TextureFormat.RGBA_8888);
		atlas.getBitmap().eraseColor(color);
		return new Texture(atlas, 0, 0, 8, 8);
	}

	/** Draws the engine on a View half the game's size. */
	private Bitmap frame() {
		Bitmap view = Bitmap.createBitmap(400, 240, Bitmap.Config.ARGB_8888);
		engine.draw(new Canvas(view));
		return view;
	}

	private boolean touch(int action, float viewX, float viewY) {
		MotionEvent ev = MotionEvent.obtain(0, 0, action, viewX, viewY, 0);
		return engine.onTouchEvent(ev, 400, 240);
	}

	@Test
	public void spriteAndTextAreDrawnInGameCoordinatesScaledToTheView() {
		Group group = new Group(100, 100);
		scene.attachChild(group);
		group.attachChild(new Sprite(100, 50, 200, 100, solid(Color.RED)));
		scene.attachChild(new Text(400, 300, new Font(Typeface.DEFAULT, 60, Color.WHITE), "HHHH"));

		Bitmap view = frame();
		assertEquals(Color.RED, view.getPixel(150, 100)); // game (300, 200)
		assertEquals(Color.BLACK, view.getPixel(90, 70)); // game (180, 140), left of the sprite
		boolean textShown = false;
		for (int x = 200; x < 400 && !textShown; x++) {
			for (int y = 150; y < 190 && !textShown; y++) {
				textShown = Color.red(view.getPixel(x, y)) > 200;
			}
		}
		assertTrue(textShown);
	}

	@Test
	public void zIndexOrdersSiblingsAndHiddenEntitiesHideTheirChildren() {
		Sprite red = new Sprite(0, 0, 100, 100, solid(Color.RED));
		Sprite blue = new Sprite(0, 0, 100, 100, solid(Color.BLUE));
		red.setZIndex(2);
		blue.setZIndex(1);
		scene.attachChild(red);
		scene.attachChild(blue);
		Group hidden = new Group(400, 0);
		hidden.attachChild(new Sprite(0, 0, 100, 100, solid(Color.GREEN)));
		hidden.setVisible(false);
		scene.attachChild(hidden);

		Bitmap view = frame();
		assertEquals(Color.RED, view.getPixel(25, 25)); // the higher z-index is on top, though attached first
		assertEquals(Color.BLACK, view.getPixel(225, 25));
	}

	@Test
	public void touchReachesTapButtonInGameCoordinatesAndTheSceneListener() {
		final int[] clicks = {0};
		final TouchEvent[] sceneTouch = {null};
		new TapButton(scene, 200, 100, 100, 100, solid(Color.RED)) {
			@Override
			public void onClick() {
				clicks[0]++;
			}
		};
		scene.setOnSceneTouchListener(new SceneTouchListener() {
			@Override
			public boolean onSceneTouchEvent(Layer layer, TouchEvent event) {
				sceneTouch[0] = event;
				return true;
			}
		});

		assertTrue(touch(MotionEvent.ACTION_DOWN, 110, 60)); // game (220, 120)
		assertTrue(touch(MotionEvent.ACTION_UP, 115, 65));
		assertEquals(1, clicks[0]);
		assertNull(sceneTouch[0]);

		touch(MotionEvent.ACTION_DOWN, 50, 200);
		assertNotNull(sceneTouch[0]);
		assertEquals(100f, sceneTouch[0].getX(), 0.01f);
		assertEquals(400f, sceneTouch[0].getY(), 0.01f);
	}

	@Test
	public void aPressAndReleaseFarApartIsNoClick() {
		final int[] clicks = {0};
		new TapButton(scene, 0, 0, 200, 200, solid(Color.RED)) {
			@Override
			public void onClick() {
				clicks[0]++;
			}
		};
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		touch(MotionEvent.ACTION_UP, 10, 24); // 28 game pixels lower
		assertEquals(0, clicks[0]);
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		touch(MotionEvent.ACTION_UP, 10, 22); // 24 game pixels lower
		assertEquals(1, clicks[0]);
	}

	@Test
	public void progressPanelDrawsItsPlaceSizeAndPercent() {
		ProgressPanel panel = new ProgressPanel(null, 100, 50, 200, 40);
		panel.setBarColor(0, 0, 1, 1);
		panel.setFillColor(1, 1, 0, 1);
		panel.setProgress(50);
		scene.setChildScene(panel, false, false, false);

		Bitmap view = frame();
		assertEquals(Color.YELLOW, view.getPixel(75, 40)); // game (150, 80): the filled half
		assertEquals(Color.BLUE, view.getPixel(125, 40)); // game (250, 80): the bar past 50%
		assertEquals(Color.BLACK, view.getPixel(25, 40)); // game (50, 80): left of the panel
	}
}
