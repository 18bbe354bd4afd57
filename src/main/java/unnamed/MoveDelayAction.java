/*
 * After its delay, stops itself and lets the boss choose its next move through chooseStartDelayed.
 */
package unnamed;

final class MoveDelayAction extends TimedTask {
	private MoveListener owner;

	MoveDelayAction(MoveListener listener, float delay) {
		super(delay);
		owner = listener;
	}

	@Override
	public final void onFire() {
		stop(true);
		owner.owner.chooseStartDelayed();
	}
}
