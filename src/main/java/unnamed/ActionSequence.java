package unnamed;

/**
 * Runs its actions one after another; the listener is told when the first
 * starts and when the last finishes.
 */
public class ActionSequence implements Tween {
	private final Tween[] actions;
	private final EventListener listener;
	private int index;
	private boolean started;

	public ActionSequence(Tween... actions) {
		this(null, actions);
	}

	public ActionSequence(EventListener listener, Tween... actions) {
		this.listener = listener;
		this.actions = actions;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, Entity pEntity) {
		if (isFinished()) {
			return;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.onStart(this, pEntity);
			}
		}
		// an action that finishes hands over to the next one, which starts at once
		float elapsed = pSecondsElapsed;
		while (index < actions.length) {
			actions[index].onUpdate(elapsed, pEntity);
			if (!actions[index].isFinished()) {
				return;
			}
			elapsed = 0;
			index++;
		}
		if (listener != null) {
			listener.onComplete(this, pEntity);
		}
	}

	@Override
	public boolean isFinished() {
		return index >= actions.length;
	}

	@Override
	public void reset() {
		index = 0;
		started = false;
		for (Tween action : actions) {
			action.reset();
		}
	}
}
