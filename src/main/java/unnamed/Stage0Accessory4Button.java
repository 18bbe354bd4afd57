/*
 * Clothing button at (89, 52) in the Stage0 scene. A press calls setStage(1), which shows the
 * second face.
 */
package unnamed;

final class Stage0Accessory4Button extends ClothButton {

	private Stage0Scene stage;

	Stage0Accessory4Button(Stage0Scene stage, float px, float py, Texture texture) {
		super(89, 52, texture);
		this.stage = stage;
	}
	@Override
	public void onPress() {
		this.stage.setStage(1);
	}
}
