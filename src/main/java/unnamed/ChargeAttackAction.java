/*
 * After its delay, zeroes the boss's range and starts a follow-up timer that returns it to idle.
 */
package unnamed;

final class ChargeAttackAction extends TimedTask {
	final Boss2Fighter owner;

	ChargeAttackAction(Boss2Fighter enemy, float delay) {
		super(delay);
		owner = enemy;
	}

	@Override
	public final void onFire() {
		owner.setRange(0f);
		new ChargeFollowAction(this, .35f).start();
		stop(true);
	}
}
