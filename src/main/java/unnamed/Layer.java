package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * A scene: the root of a drawn entity tree, with a background, touch areas, an optional child
 * Layer drawn, updated and touched on top of it, and a SceneTouchListener for the other touches.
 */
public class Layer extends Entity {
	public boolean backgroundEnabled = true;
	public SceneTouchListener touchListener;
	private Entity background = new ColorBackground(0f, 0f, 0f);
	final ArrayList<Entity> touchAreas = new ArrayList<Entity>();
	Layer childScene;
	private boolean childModalDraw, childModalUpdate, childModalTouch;

	public Layer() {
	}

	/** A layer showing the entity, e.g. as another layer's background. */
	public Layer(Entity entity) {
		attachChild(entity);
	}

	public void setBackground(Entity background) {
		this.background = background;
	}

	public void setOnSceneTouchListener(SceneTouchListener listener) {
		touchListener = listener;
	}

	public void registerTouchArea(Entity area) {
		touchAreas.add(area);
	}

	public void unregisterTouchArea(Entity area) {
		touchAreas.remove(area);
	}

	public void clearTouchAreas() {
		touchAreas.clear();
	}

	/**
	 * Shows the layer over this one. Modal drawing or updating stops this layer's own;
	 * a modal touch is kept from this layer.
	 */
	public void setChildScene(Layer child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		childScene = child;
		childModalDraw = modalDraw;
		childModalUpdate = modalUpdate;
		childModalTouch = modalTouch;
	}

	public void clearChildScene() {
		childScene = null;
	}

	/** Back to an empty state: no child layer, and the children reset. */
	@Override
	public void reset() {
		super.reset();
		clearChildScene();
	}

	@Override
	protected void update(float pSecondsElapsed) {
		Layer child = childScene;
		if (child == null || !childModalUpdate) {
			super.update(pSecondsElapsed);
		}
		if (child != null) {
			child.update(pSecondsElapsed);
		}
	}

	@Override
	void draw(Canvas canvas) {
		Layer child = childScene;
		if (child == null || !childModalDraw) {
			if (backgroundEnabled && background != null) {
				background.draw(canvas);
			}
			super.draw(canvas);
		}
		if (child != null) {
			child.draw(canvas);
		}
	}

	/**
	 * A touch in scene coordinates: the child layer first, then the touch areas from the last
	 * registered, then the SceneTouchListener.
	 * @return true if something took it
	 */
	boolean onSceneTouchEvent(TouchEvent event) {
		Layer child = childScene;
		if (child != null && (child.onSceneTouchEvent(event) || childModalTouch)) {
			return true;
		}
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			Entity area = touchAreas.get(i);
			if (area.isShown() && area.contains(event.getX(), event.getY())) {
				float[] local = area.toLocal(event.getX(), event.getY());
				if (area.onAreaTouched(event, local[0], local[1])) {
					return true;
				}
			}
		}
		return touchListener != null && touchListener.onSceneTouchEvent(this, event);
	}
}
