/*
 * Clothing button at (184, 0) in the Stage1 scene. A press calls setStage(1), which shows the
 * second face.
 */
package unnamed;

final class Stage1Accessory1Button extends ClothButton {

	private Stage1Scene stage;

	Stage1Accessory1Button(Stage1Scene stage, float px, float py, Texture texture) {
		super(184, 0, texture);
		this.stage = stage;
	}

	@Override
	public void onPress() {
		this.stage.setStage(1);
	}
}
