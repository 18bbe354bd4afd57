/*
 * Intro group for boss index 0: the knife-attack clip plays first, then after 4 s Boss0StopAction
 * swaps it for the upward-attack clip played once. The constructor ignores x and y and always uses
 * (260, 290).
 */
package unnamed;

final class Boss0Behavior extends BossBase {
	private BattleLoadScene scene;
	AnimatedSprite knifeAnimation;
	AnimatedSprite upAnimation;

	public Boss0Behavior(BattleLoadScene scene, float x, float y) {
		super(scene, 260, 290);
		this.scene = scene;
		knifeAnimation = new AnimatedSprite(0.15F, "B0KnifeAtk", 3, 36);
		attachChild(knifeAnimation);
		knifeAnimation.setVisible(false);
		// Frame 0 is listed six times before frames 1–5, so the clip holds its first pose before
		// the attack moves.
		upAnimation = new AnimatedSprite(0.12F, "B0UpAtk",
				new int[] { 0, 0, 0, 0, 0, 0, 1, 2, 3, 4, 5 }, 36);
		upAnimation.setVisible(false);
		attachChild(upAnimation);
	}

	@Override
	public void update() {
		upAnimation.stop();
		knifeAnimation.play();
		TimedTask stopBoss = this.scene.schedule(4.0F, new Boss0StopAction(this));
		stopBoss.start();
	}
}
