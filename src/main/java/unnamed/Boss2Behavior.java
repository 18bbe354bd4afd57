package unnamed;

final class Boss2Behavior extends BossBase {
	private BattleLoadScene scene;
	FrameAnimation standbyAnimation;
	FrameAnimation dieAnimation;

	public Boss2Behavior(BattleLoadScene scene, float x, float y) {
		super(scene, 260, 290);
		this.scene = scene;
		standbyAnimation = new FrameAnimation(0.1F, "B2Standby", 12, 36);
		addChild(standbyAnimation);
		standbyAnimation.setHidden(true);
		dieAnimation = new FrameAnimation(0.1F, "B2Die", 5, 36);
		addChild(dieAnimation);
		dieAnimation.setHidden(true);
	}

	@Override
	public void update() {
		standbyAnimation.play();
		TimedTask stopBoss = this.scene.schedule(4.0F, new Boss2StopAction(this));
		stopBoss.start();
	}
}
