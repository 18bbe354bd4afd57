/*
 * Clothing button at (59, 282) in the Stage1 scene. A press calls setStage(1).
 */
package unnamed;

final class Stage1Top7Button extends ClothButton {

	private Stage1Scene stage;

	Stage1Top7Button(Stage1Scene stage, float px, float py, Texture texture) {
		super(59, 282, texture);
		this.stage = stage;
	}

	@Override
	public void onPress() {
		this.stage.setStage(1);
	}
}
