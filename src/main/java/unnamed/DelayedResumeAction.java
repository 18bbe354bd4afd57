/*
 * Fires after a fixed 0.2 seconds, then stops itself and starts the boss's change-rise move.
 */
package unnamed;

final class DelayedResumeAction extends TimedTask {
	private DelayedActionListener owner;

	DelayedResumeAction(DelayedActionListener enemy, float delay) {
		super(.2f);
		owner = enemy;
	}

	@Override
	public final void onFire() {
		stop(true);
		owner.owner.startChangeRise();
	}
}
