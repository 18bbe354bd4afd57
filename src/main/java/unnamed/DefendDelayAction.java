/*
 * Fires after a fixed 0.15 seconds, then stops itself and returns the boss to idle.
 */
package unnamed;

final class DefendDelayAction extends TimedTask {
	private DefendListener owner;

	DefendDelayAction(DefendListener listener, float delay) {
		super(0.15f);
		owner = listener;
	}

	@Override
	public final void onFire() {
		stop(true);
		owner.owner.resetToIdle();
	}
}
