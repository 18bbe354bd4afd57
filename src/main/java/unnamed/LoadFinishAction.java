/*
 * Timer callback that switches the scene to "GameScene", then stops its own timer.
 */
package unnamed;

final class LoadFinishAction extends TimerOwner {
	private BattleLoadScene scene;

	LoadFinishAction(BattleLoadScene scene) {
		this.scene = scene;
	}

	@Override
	public void onElapsed() {
		scene.switchScene("GameScene");
		stopTimer();
	}
}
