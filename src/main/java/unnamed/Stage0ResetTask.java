/*
 * One-second timer for Stage0Scene. When it fires, it hides every face, shows faces[progress],
 * hides the extra face and pauses itself until setStage restarts it.
 */
package unnamed;

final class Stage0ResetTask extends TimedTask {
	private Stage0Scene stage;
	Stage0ResetTask(Stage0Scene stage, float time, boolean isRepeat) {
		super(1, false);
		this.stage = stage;
	}

	@Override
	public void onFire() {
		for (Sprite s : this.stage.faces) {
			s.setVisible(false);
		}
		this.stage.faces.get(this.stage.progress).setVisible(true);
		this.stage.extraFace.setVisible(false);
		this.stage.faceResetTask.paused = true;
	}
}
