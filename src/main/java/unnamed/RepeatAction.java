package unnamed;

/**
 * Runs its action again each time it finishes, until the entity's actions are cleared.
 */
public class RepeatAction implements Tween {
	private final Tween action;

	public RepeatAction(Tween action) {
		this.action = action;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, Entity pEntity) {
		action.onUpdate(pSecondsElapsed, pEntity);
		if (action.isFinished()) {
			// the next round starts at once
			action.reset();
			action.onUpdate(0, pEntity);
		}
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		action.reset();
	}
}
