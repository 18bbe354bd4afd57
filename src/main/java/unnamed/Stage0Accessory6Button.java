/*
 * Clothing button at (138, 517) in the Stage0 scene. A press calls setStage(1), which shows the
 * second face.
 */
package unnamed;

final class Stage0Accessory6Button extends ClothButton {

	private Stage0Scene stage;

	Stage0Accessory6Button(Stage0Scene stage, float px, float py, Texture texture) {
		super(138, 517, texture);
		this.stage = stage;
	}
	@Override
	public void onPress() {
		this.stage.setStage(1);
	}
}
