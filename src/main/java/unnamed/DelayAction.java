package unnamed;

/**
 * Waits the given seconds. The timed actions extend it and change their
 * property in apply(), eased if an ease is given.
 */
public class DelayAction implements Tween {
	private final float duration;
	private final EventListener listener;
	private final Easing ease;
	private float elapsed;
	private boolean started;
	private boolean finished;

	public DelayAction(float duration) {
		this(duration, null, null);
	}

	public DelayAction(float duration, EventListener listener) {
		this(duration, listener, null);
	}

	DelayAction(float duration, EventListener listener, Easing ease) {
		this.duration = duration;
		this.listener = listener;
		this.ease = ease != null ? ease : EaseLinear.getInstance();
	}

	@Override
	public void onUpdate(float pSecondsElapsed, Entity pEntity) {
		if (finished) {
			return;
		}
		if (!started) {
			started = true;
			begin(pEntity);
			if (listener != null) {
				listener.onStart(this, pEntity);
			}
		}
		elapsed = Math.min(elapsed + pSecondsElapsed, duration);
		float t = duration > 0 ? elapsed / duration : 1;
		apply(pEntity, ease.apply(t));
		if (elapsed >= duration) {
			finished = true;
			if (listener != null) {
				listener.onComplete(this, pEntity);
			}
		}
	}

	/**
	 * Called once when the action starts.
	 */
	void begin(Entity entity) {
	}

	/**
	 * Sets the property for the eased share p of the change.
	 */
	void apply(Entity entity, float p) {
	}

	static float between(float from, float to, float p) {
		return from + (to - from) * p;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public void reset() {
		elapsed = 0;
		started = false;
		finished = false;
	}
}
