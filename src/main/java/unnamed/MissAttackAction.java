/*
 * After its delay, plays the miss sound and the dash-kick animation once with range 100. It also
 * fires the side-kick effect 30 units ahead of the boss, flipped against its direction.
 */
package unnamed;

final class MissAttackAction extends TimedTask {
	private Boss2Fighter owner;

	MissAttackAction(Boss2Fighter enemy, float delay) {
		super(delay);
		owner = enemy;
	}

	@Override
	public final void onFire() {
		owner.sceneRef.playSound("missAtk");
		owner.setRange(100f);
		owner.playOnce(owner.dashKickAnim, false);
		owner.sideKickShot.setPosition(owner.direction * 30, owner.sideKickShot
				.getY());
		owner.setDirection(owner.sideKickShot);
		owner.sideKickShot.setScaleX(owner.direction * -1);
		owner.sideKickShot.playLoop(false);
		stop(true);
	}
}
