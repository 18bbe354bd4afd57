package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The base of everything the engine draws and updates: position, size, scale, rotation, colour,
 * visibility, z-order, children, running Tweens and Updatables.
 * The tree is drawn on a Canvas in game coordinates (a stand-in for the engine's GL renderer).
 */
public class Entity {
	private static final Comparator<Entity> Z_ORDER = new Comparator<Entity>() {
		@Override
		public int compare(Entity a, Entity b) {
			return Integer.compare(a.zIndex, b.zIndex);
		}
	};

	boolean visible = true;
	float x, y, width, height;
	float scaleX = 1f, scaleY = 1f, scaleCenterX, scaleCenterY;
	float rotation, rotationCenterX, rotationCenterY;
	float red = 1f, green = 1f, blue = 1f, alpha = 1f;
	int blendSource = 770, blendDestination = 771;
	boolean flippedHorizontal;
	int zIndex;
	Entity parent;
	final ArrayList<Entity> children = new ArrayList<Entity>();
	private final ArrayList<Tween> actions = new ArrayList<Tween>();
	private final ArrayList<Updatable> updateHandlers = new ArrayList<Updatable>();
	EntityListener entityListener;

	public Entity() {
	}

	public Entity(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setVisible(boolean pIsVisible) {
		visible = pIsVisible;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isActive() {
		return visible;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void setScale(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void setScaleX(float scale) {
		scaleX = scale;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	public float getScale() {
		return scaleX;
	}

	public void setScaleCenter(float x, float y) {
		scaleCenterX = x;
		scaleCenterY = y;
	}

	public float getScaleCenterX() {
		return scaleCenterX;
	}

	public float getScaleCenterY() {
		return scaleCenterY;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotationCenter(float x, float y) {
		rotationCenterX = x;
		rotationCenterY = y;
	}

	public float getRotationCenterX() {
		return rotationCenterX;
	}

	public float getRotationCenterY() {
		return rotationCenterY;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public float getAlpha() {
		return alpha;
	}

	public void setColor(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public void setColor(float red, float green, float blue, float alpha) {
		setColor(red, green, blue);
		setAlpha(alpha);
	}

	/** GL blend factors: 770 = source alpha, 771 = one minus source alpha, 1 = one (additive). */
	public void setBlendFunction(int source, int destination) {
		blendSource = source;
		blendDestination = destination;
	}

	public void setFlippedHorizontal(boolean flipped) {
		flippedHorizontal = flipped;
	}

	public boolean isFlippedHorizontal() {
		return flippedHorizontal;
	}

	public void setZIndex(int zIndex) {
		this.zIndex = zIndex;
	}

	public int getZIndex() {
		return zIndex;
	}

	/** Orders the children by z-index, keeping the attach order among equals. */
	public void sortChildren() {
		Collections.sort(children, Z_ORDER);
	}

	public void attachChild(Entity child) {
		if (child.parent != null) {
			child.parent.children.remove(child);
		}
		child.parent = this;
		children.add(child);
	}

	public boolean detachChild(Entity child) {
		if (children.remove(child)) {
			child.parent = null;
			return true;
		}
		return false;
	}

	public void detachChildren() {
		for (Entity child : children) {
			child.parent = null;
		}
		children.clear();
	}

	public boolean detachSelf() {
		return parent != null && parent.detachChild(this);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> T getChild(int index) {
		return (T) children.get(index);
	}

	public int getChildCount() {
		return children.size();
	}

	/** Runs the Tween on this entity from the next update until it is finished. */
	public void addAction(Tween action) {
		actions.add(action);
	}

	/** Stops every running Tween. */
	public void clearActions() {
		actions.clear();
	}

	public void registerUpdateHandler(Updatable handler) {
		updateHandlers.add(handler);
	}

	public void unregisterUpdateHandler(Updatable handler) {
		updateHandlers.remove(handler);
	}

	public void clearUpdateHandlers() {
		updateHandlers.clear();
	}

	public void setEntityListener(EntityListener listener) {
		entityListener = listener;
	}

	/** One frame: the Tweens, then the Updatables, then the children. Overrides must call super.update. */
	protected void update(float pSecondsElapsed) {
		if (!actions.isEmpty()) {
			for (Tween action : new ArrayList<Tween>(actions)) {
				if (actions.contains(action)) {
					action.onUpdate(pSecondsElapsed, this);
					if (action.isFinished()) {
						actions.remove(action);
					}
				}
			}
		}
		if (!updateHandlers.isEmpty()) {
			for (Updatable handler : new ArrayList<Updatable>(updateHandlers)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		if (!children.isEmpty()) {
			for (Entity child : new ArrayList<Entity>(children)) {
				child.update(pSecondsElapsed);
			}
		}
	}

	/** Back to the first look: shown, unrotated, unscaled, untinted; the children too. */
	public void reset() {
		visible = true;
		rotation = 0f;
		scaleX = scaleY = 1f;
		red = green = blue = alpha = 1f;
		for (Entity child : new ArrayList<Entity>(children)) {
			child.reset();
		}
	}

	/** Called for a registered touch area that the touch hits, in local coordinates. */
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		return false;
	}

	/** Draws this entity and its children (by z-index) unless it is hidden. */
	void draw(Canvas canvas) {
		if (!visible) {
			return;
		}
		int save = canvas.save();
		canvas.concat(getLocalMatrix());
		onDraw(canvas);
		if (!children.isEmpty()) {
			sortChildren();
			for (Entity child : new ArrayList<Entity>(children)) {
				child.draw(canvas);
			}
		}
		canvas.restoreToCount(save);
	}

	/** Draws this entity alone, in its own coordinates. */
	void onDraw(Canvas canvas) {
	}

	Matrix getLocalMatrix() {
		Matrix m = new Matrix();
		m.preTranslate(x, y);
		m.preRotate(rotation, rotationCenterX, rotationCenterY);
		m.preScale(scaleX, scaleY, scaleCenterX, scaleCenterY);
		return m;
	}

	/** Local to scene (game) coordinates. */
	Matrix getSceneMatrix() {
		Matrix m = parent != null ? parent.getSceneMatrix() : new Matrix();
		m.preConcat(getLocalMatrix());
		return m;
	}

	/** This entity's box in scene coordinates. */
	RectF getSceneBounds() {
		RectF r = new RectF(0, 0, width, height);
		getSceneMatrix().mapRect(r);
		return r;
	}

	/** @return the scene point in local coordinates */
	float[] toLocal(float sceneX, float sceneY) {
		Matrix inverse = new Matrix();
		getSceneMatrix().invert(inverse);
		float[] p = {sceneX, sceneY};
		inverse.mapPoints(p);
		return p;
	}

	/** @return true if the scene point lies inside this entity's box */
	public boolean contains(float sceneX, float sceneY) {
		float[] p = toLocal(sceneX, sceneY);
		return p[0] >= 0 && p[0] < width && p[1] >= 0 && p[1] < height;
	}

	/** @return true if this entity and all its parents are shown */
	boolean isShown() {
		for (Entity e = this; e != null; e = e.parent) {
			if (!e.visible) {
				return false;
			}
		}
		return true;
	}
}
