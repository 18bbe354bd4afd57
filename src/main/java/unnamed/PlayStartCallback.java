package unnamed;

/**
 * Runs shortly after the stage select started the play: goes on to the battle's loading scene.
 */
final class PlayStartCallback extends TimerOwner {
	private StageSelectScene scene;

	PlayStartCallback(StageSelectScene scene) {
		this.scene = scene;
	}

	@Override
	public void onElapsed() {
		scene.switchScene("LoadScene");
	}
}
