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
			while (elapsed >= delay) {
				elapsed -= delay;
				frame = (frame + 1) % skin.getTileCount();
			}
		}
	}

	@Override
	void onDraw(Canvas canvas) {
		drawRegion(canvas, skin.getTile(frame));
	}
}
