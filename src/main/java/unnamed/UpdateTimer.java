package unnamed;

/**
 * Calls its UpdateHandler each time the interval has passed, once or repeating.
 */
public class UpdateTimer implements Updatable {
	private final float interval;
	private final boolean repeat;
	private final UpdateHandler handler;
	private float elapsed;
	private boolean done;

	public UpdateTimer(float interval, boolean repeat, UpdateHandler handler) {
		this.interval = interval;
		this.repeat = repeat;
		this.handler = handler;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (done) {
			return;
		}
		elapsed += pSecondsElapsed;
		while (elapsed >= interval && !done) {
			elapsed -= interval;
			done = !repeat;
			handler.onUpdate(this);
		}
	}

	@Override
	public void reset() {
		elapsed = 0;
		done = false;
	}
}
