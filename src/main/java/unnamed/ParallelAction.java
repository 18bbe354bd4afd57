package unnamed;

/**
 * Runs its actions together; finished when all of them are.
 */
public class ParallelAction implements Tween {
	private final Tween[] actions;

	public ParallelAction(Tween... actions) {
		this.actions = actions;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, Entity pEntity) {
		for (Tween action : actions) {
			if (!action.isFinished()) {
				action.onUpdate(pSecondsElapsed, pEntity);
			}
		}
	}

	@Override
	public boolean isFinished() {
		for (Tween action : actions) {
			if (!action.isFinished()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void reset() {
		for (Tween action : actions) {
			action.reset();
		}
	}
}
