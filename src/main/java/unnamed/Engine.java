package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the game: updates the registered Updatables and the current scene each frame, draws the
 * scene and the camera's HUD on a Canvas in game coordinates scaled to the View (a stand-in for the
 * engine's GL renderer), and hands touches to them in game coordinates.
 */
public class Engine {
	final Camera2D camera;
	private Layer scene;
	// The loading and network threads register timers while the main thread runs frames.
	private final List<Updatable> updateHandlers = new CopyOnWriteArrayList<Updatable>();
	private final TextureManager textureManager = new TextureManager();

	public Engine(Camera2D camera) {
		this.camera = camera;
	}

	public void registerUpdateHandler(Updatable handler) {
		updateHandlers.add(handler);
	}

	public void unregisterUpdateHandler(Updatable handler) {
		updateHandlers.remove(handler);
	}

	public void unregisterHandler(Updatable handler) {
		unregisterUpdateHandler(handler);
	}

	public void setScene(Layer scene) {
		this.scene = scene;
	}

	public Layer getScene() {
		return scene;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	/** One frame of the game. */
	public void onUpdate(float pSecondsElapsed) {
		for (Updatable handler : updateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		if (scene != null) {
			scene.update(pSecondsElapsed);
		}
		LayerGroup hud = camera.getHud();
		if (hud != null) {
			hud.update(pSecondsElapsed);
		}
	}

	/** Draws the scene through the camera, then the HUD, scaled to the canvas. */
	public void draw(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		int save = canvas.save();
		canvas.scale(canvas.getWidth() / camera.width, canvas.getHeight() / camera.height);
		if (scene != null) {
			int s = canvas.save();
			canvas.translate(-camera.minX, -camera.minY);
			scene.draw(canvas);
			canvas.restoreToCount(s);
		}
		LayerGroup hud = camera.getHud();
		if (hud != null) {
			hud.draw(canvas);
		}
		canvas.restoreToCount(save);
	}

	/**
	 * A touch on the View (its coordinates and size): first to the HUD, then to the scene.
	 * @return true if something took it
	 */
	public boolean onTouchEvent(MotionEvent event, int viewWidth, int viewHeight) {
		float x = event.getX() * camera.width / viewWidth;
		float y = event.getY() * camera.height / viewHeight;
		int action = event.getActionMasked();
		LayerGroup hud = camera.getHud();
		if (hud != null && hud.onSceneTouchEvent(new Touch(action, x, y))) {
			return true;
		}
		return scene != null && scene.onSceneTouchEvent(new Touch(action, x + camera.minX, y + camera.minY));
	}

	/** A touch in game coordinates. */
	private static final class Touch implements TouchEvent {
		private final int action;
		private final float x, y;

		Touch(int action, float x, float y) {
			this.action = action;
			this.x = x;
			this.y = y;
		}

		@Override
		public int getAction() {
			return action;
		}

		@Override
		public float getX() {
			return x;
		}

		@Override
		public float getY() {
			return y;
		}
	}
}
