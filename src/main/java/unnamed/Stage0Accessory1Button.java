/*
 * Clothing button at (72, 12) in the Stage0 scene. A press calls setStage(1), which shows the
 * second face.
 */
package unnamed;

final class Stage0Accessory1Button extends ClothButton {

	private Stage0Scene stage;

	Stage0Accessory1Button(Stage0Scene stage, float px, float py, Texture texture) {
		super(72, 12, texture);
		this.stage = stage;
	}
	@Override
	public void onPress() {
		this.stage.setStage(1);
	}
}
