/*
 * Intro group for boss index 1: the evade clip starts immediately, and after 3.5 s Boss1StopAction
 * replaces it with the summon clip played once. The constructor ignores x and y and always uses
 * (260, 290).
 */
package unnamed;

final class Boss1Behavior extends BossBase {
	private BattleLoadScene scene;
	AnimatedSprite evadeAnimation;
	AnimatedSprite summonAnimation;

	public Boss1Behavior(BattleLoadScene scene, float x, float y) {
		super(scene, 260, 290);
		this.scene = scene;

		// The 40-entry list plays frames 0 and 1, then 2, 3, 4, 6 nine times, and ends on 7, 7.
		// Frame 5 is never shown. The summon list plays 0–8 followed by eighteen 7, 8 pairs.
		evadeAnimation = new AnimatedSprite(
				0.1F,
				"B1Evade",
				new int[] { 0, 1, 2, 3, 4, 6, 2, 3, 4, 6, 2, 3, 4, 6, 2, 3, 4,
						6, 2, 3, 4, 6, 2, 3, 4, 6, 2, 3, 4, 6, 2, 3, 4, 6, 2, 3,
						4, 6, 7, 7 }, 36);
		attachChild(evadeAnimation);
		evadeAnimation.setVisible(false);

		summonAnimation = new AnimatedSprite(0.1F, "B1SummonAtk",
				new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 7, 8, 7, 8, 7, 8, 7, 8,
						7, 8, 7, 8, 7, 8, 7, 8, 7, 8, 7, 8, 7, 8, 7, 8, 7, 8, 7,
						8, 7, 8, 7, 8, 7, 8, 7, 8 }, 36);
		summonAnimation.setVisible(false);
		attachChild(summonAnimation);
	}

	@Override
	public void update() {
		summonAnimation.stop();
		evadeAnimation.playLoop(false);
		TimedTask stopBoss = this.scene.schedule(3.5F, new Boss1StopAction(this));
		stopBoss.start();
	}
}
