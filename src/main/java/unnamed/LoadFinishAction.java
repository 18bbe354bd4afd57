package unnamed;

final class LoadFinishAction extends TimedAction {
	private BattleLoadScene scene;

	LoadFinishAction(BattleLoadScene scene) {
		this.scene = scene;
	}

	@Override
	public void onElapsed() {
		scene.changeScene("GameScene");
		startTimer();
	}
}
