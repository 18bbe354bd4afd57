/*
 * Timed task that, when it fires, clears the boss's guarding flag and stops itself.
 */
package unnamed;

final class AiCooldownAction extends TimedTask {
	private EnemyAiAction owner;

	AiCooldownAction(EnemyAiAction enemy, float delay) {
		super(delay);
		owner = enemy;
	}

	@Override
	public final void onFire() {
		owner.owner.guarding = false;
		stop(true);
	}
}
