/*
 * Clothing button at (385, 346) in the Stage0 scene. A press calls setStage(1), which shows the
 * second face.
 */
package unnamed;

final class Stage0Accessory3Button extends ClothButton {

	private Stage0Scene stage;

	Stage0Accessory3Button(Stage0Scene stage, float px, float py, Texture texture) {
		super(385, 346, texture);
		this.stage = stage;
	}
	@Override
	public void onPress() {
		this.stage.setStage(1);
	}
}
