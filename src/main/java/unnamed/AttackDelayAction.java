/*
 * After its delay, stops itself and restarts the boss's wolf attack, calling chooseStart first.
 */
package unnamed;

final class AttackDelayAction extends TimedTask {
	private AttackListener owner;

	AttackDelayAction(AttackListener listener, float delay) {
		super(delay);
		owner = listener;
	}

	@Override
	public final void onFire() {
		stop(true);
		owner.owner.chooseStart();

		owner.owner.startWolf();
	}
}
