package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class SpriteSequence extends Group {
	private ArrayList<SpriteFrame> frames= new ArrayList<SpriteFrame>();
	private boolean wrapped= false;
	private int loopLimit= -1;
	private boolean loop= true;
	private boolean pendingFinish= false;
	private boolean stopped= true;
	private boolean paused= false;
	
	private float interval;
	private float elapsed;
	private int index;
	public AnimationListener listener;

	/**
	 * Creates a hidden sequence with the given frame duration.
	 */
	public SpriteSequence(float interval) {
		this.interval = interval;
		this.index = 0;
		setVisible(false);
	}

	/**
	 * Hides the visible frame and shows the next in order. Notifies the
	 * listener if the end of the animation is reached or the
	 * looping limit reached.
	 */
	private void advance() {
		if (pendingFinish) {
			pendingFinish = false;
			stopped = true;
			if (listener != null) {
				listener.onSequenceEnd(this);
			}
		} else {
			if ((loopLimit >= 0) && (index >= loopLimit)) {
				if (listener != null) {
					listener.onSequenceEnd(this);
				}
				stopped = true;
			}
			this.hideFrames();
			frames.get(index).setVisible(true);
			if (listener != null)
				listener.onFrameChanged(index);
			index++;
			if (index >= frames.size()) {
				wrapped = true;
				index = 0;
				if (!loop) {
					pendingFinish = true;
				}
			}
		}
	}

	/**
	 * Hides the previously shown frame, and the last frame after the
	 * sequence has wrapped around.
	 */
	private void hideFrames() {
		if (index > 0) {
			frames.get(index - 1).setVisible(false);
		}
		if (wrapped) {
			frames.get(frames.size() - 1).setVisible(false);
			wrapped = false;
		}
	}

	/**
	 * Play from the first frame, looping.
	 */
	public final void play() {
		playFrom(0, -1, true);
	}

	@Override
	protected final void update(float pSecondsElapsed) {
		super.update(pSecondsElapsed);
		if (!stopped && !paused) {
			elapsed += pSecondsElapsed;
			while (!stopped && elapsed >= interval) {
				elapsed -= interval;
				advance();
			}
		}
	}

	@Override
	public final void setColor(float red, float green, float blue) {
		for (SpriteFrame frame : frames) {
			frame.setColor(red, green, blue);
		}
	}

	@Override
	public final void setBlendFunction(int source, int destination) {
		for (SpriteFrame frame : frames) {
			for (Sprite sprite : frame.sprites) {
				sprite.setBlendFunction(source, destination);
			}
		}
	}

	/**
	 * Play from the given frame, stopping after the limit if it is not negative.
	 */
	public final void playFrom(int startIndex, int limit, boolean loop) {
		hideFrames();
		setVisible(true);
		this.loop = loop;
		pendingFinish = false;
		index = startIndex;
		if (index >= frames.size()) {
			index = 0;
		}
		loopLimit = limit;
		elapsed = 0;
		advance();
		stopped = false;
	}

	/**
	 * Play again from the first frame, looping as before.
	 */
	public final void restart() {
		playFrom(0, -1, loop);
	}

	/**
	 * Hold on the current frame, or go on from it.
	 */
	public final void setPaused(boolean paused) {
		this.paused = paused;
	}

	public final void setListener(AnimationListener listener) {
		this.listener = listener;
	}

	public void setFrameVisible(boolean switcher) {
		Iterator<SpriteFrame> i = frames.iterator();
		SpriteFrame temp;
		Iterator<Sprite> q;
		Sprite sp;

		while (i.hasNext()) {
			temp = i.next();
			q = temp.sprites.iterator();
			while (q.hasNext()) {
				sp = q.next();
				sp.setVisible(switcher);
			}
		}
	}

	/**
	 * Play from the first frame, looping if requested.
	 */
	public final void playLoop(boolean loop) {
		playFrom(0, -1, loop);
	}

	/**
	 * @return True if a sprite of the current frame is hit by the touch event.
	 */
	public final boolean hitTest(TouchEvent touch) {
		SpriteFrame frame = frames.get(index);
		Sprite sprite;
		int i = 0;
		boolean collided = false;
		while (i < frame.sprites.size()) {
			sprite = frame.sprites.get(i);
			if (sprite != null) {
				if (sprite.contains(touch)) {
					collided = true;
					break;
				}
			}
			i += 1;
		}

		return collided;
	}

	/**
	 * Stop, hide all frames, set to index to zero.
	 */
	public final void stop() {
		hideFrames();
		index = 0;
		stopped = true;
		setVisible(false);
	}

	@Override
	public final void setAlpha(float alpha) {
		for (SpriteFrame frame : frames) {
			frame.setAlpha(alpha);
		}
	}
	
	public final int getIndex() {
		return index;
	}
	
	public SpriteFrame addFrame() {
		SpriteFrame frame = new SpriteFrame(this);
		frames.add(frame);
		return frame;
	}

}
