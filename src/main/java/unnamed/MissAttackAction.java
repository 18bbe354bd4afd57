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
		owner.risePoint.setPosition(owner.direction * 30, owner.risePoint
				.getY());
		owner.setDirection(owner.risePoint);
		owner.risePoint.setScaleX(owner.direction * -1);
		owner.risePoint.playLoop(false);
		stop(true);
	}
}
