/*
 * Fires 0.35 seconds after creation, returning the charging boss to idle and stopping itself.
 */
package unnamed;

final class ChargeFollowAction extends TimedTask {
	private ChargeAttackAction owner;

	ChargeFollowAction(ChargeAttackAction enemy, float delay) {
		super(.35f);
		owner = enemy;
	}

	@Override
	public final void onFire() {
		owner.owner.resetToIdle();
		stop(true);
	}
}
