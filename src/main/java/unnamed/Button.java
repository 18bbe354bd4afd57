package unnamed;

import android.graphics.Canvas;

/**
 * A sprite showing one tile of a Skin at a time, stepping through the tiles in a loop once
 * given a delay.
 */
public class Button extends Sprite {
	public boolean locked;
	private final Skin skin;
	private int frame;
	private float delay, elapsed;
	private int loopsLeft = -1;
	private AnimationListener listener;

	public Button(float x, float y, Skin skin) {
		this(x, y, skin.getTileWidth(), skin.getTileHeight(), skin);
	}

	public Button(float x, float y, float width, float height, Skin skin) {
		super(x, y, width, height, skin);
		this.skin = skin;
	}

	/** Shows the next tile every ms milliseconds, looping. */
	public void setDelay(long ms) {
		delay = ms / 1000f;
		elapsed = 0f;
		loopsLeft = -1;
		listener = null;
	}

	/**
	 * Steps through the tiles from the first every ms milliseconds, loopCount + 1 times, then stops
	 * on the last tile and tells the listener.
	 */
	public void startHold(long ms, int loopCount, AnimationListener listener) {
		setDelay(ms);
		frame = 0;
		loopsLeft = loopCount;
		this.listener = listener;
	}

	/** Shows the tile; stepping goes on from it. */
	public void setFrame(int index) {
		frame = index;
	}

	/** Stops stepping. */
	public void hide() {
		delay = 0f;
	}

	/** Stops stepping and shows the tile. */
	public void setState(int index) {
		delay = 0f;
		frame = index;
	}

	@Override
	protected void update(float pSecondsElapsed) {
		super.update(pSecondsElapsed);
		if (delay > 0f) {
			elapsed += pSecondsElapsed;
			while (delay > 0f && elapsed >= delay) {
				elapsed -= delay;
				if (frame < skin.getTileCount() - 1) {
					frame++;
				} else if (loopsLeft != 0) {
					frame = 0;
					loopsLeft = loopsLeft > 0 ? loopsLeft - 1 : -1;
				} else {
					delay = 0f;
					if (listener != null) {
						listener.onSequenceEnd(null);
					}
				}
			}
		}
	}

	@Override
	void onDraw(Canvas canvas) {
		drawRegion(canvas, skin.getTile(frame));
	}
}
