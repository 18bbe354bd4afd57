/*
 * Intro group for boss index 2: the 12-frame standby clip plays, and after 4 s Boss2StopAction
 * replaces it with the 5-frame die clip played once. The position is fixed at (260, 290).
 */
package unnamed;

final class Boss2Behavior extends BossBase {
	private BattleLoadScene scene;
	AnimatedSprite standbyAnimation;
	AnimatedSprite dieAnimation;

	public Boss2Behavior(BattleLoadScene scene, float x, float y) {
		super(scene, 260, 290);
		this.scene = scene;
		standbyAnimation = new AnimatedSprite(0.1F, "B2Standby", 12, 36);
		attachChild(standbyAnimation);
		standbyAnimation.setVisible(false);
		dieAnimation = new AnimatedSprite(0.1F, "B2Die", 5, 36);
		attachChild(dieAnimation);
		dieAnimation.setVisible(false);
	}

	@Override
	public void update() {
		standbyAnimation.play();
		TimedTask stopBoss = this.scene.schedule(4.0F, new Boss2StopAction(this));
		stopBoss.start();
	}
}
