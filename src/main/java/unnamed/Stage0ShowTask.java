/*
 * After its 0.5 timer fires, the task stops itself and sets touchEnabled again, ending the lockout
 * that a hotspot tap starts.
 */
package unnamed;

final class Stage0ShowTask extends TimedTask {
	private Stage0Scene stage;
	Stage0ShowTask(Stage0Scene stage, float time, boolean isRepeat) {
		super(0.5f, false);
		this.stage = stage;
	}

	@Override
	public void onFire() {
		this.stop(true);
		stage.touchEnabled = true;
	}
}
