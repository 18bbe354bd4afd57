/*
 * Tap button at (173, 589) that shakes the scene's block button and moves the scene to stage 3.
 */
package unnamed;

final class Stage0BlockButton extends TapButton {

	private Stage0Scene stage;

	Stage0BlockButton(Stage0Scene stage, Scene scene, float px, float py,
			Texture texture) {
		super(scene, 173, 589, texture);
		this.stage = stage;
	}

	@Override
	public void onClick() {
		// shake
		stage.blockButton.clearActions();
		// The x position goes 173, 183, 163, then back to 173 over 0.4 in total. Clearing the
		// actions first drops any shake still running.
		stage.blockButton.addAction(new ActionSequence(new MoveXTo(0.1f, 173, 183),
				new MoveXTo(0.2f, 183, 163), new MoveXTo(0.1f, 163, 173)));

		this.stage.setStage(3);
	}
}
