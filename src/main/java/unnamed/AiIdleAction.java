/*
 * Timer that ends the boss's idle guard: when it fires it clears guarding and stops itself.
 */
package unnamed;

final class AiIdleAction extends TimedTask {
	private EnemyAiAction owner;

	AiIdleAction(EnemyAiAction enemy, float delay) {
		super(delay);
		owner = enemy;
	}

	@Override
	public final void onFire() {
		owner.owner.guarding = false;
		stop(true);
	}
}
