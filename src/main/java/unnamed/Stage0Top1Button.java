/*
 * Clothing button at (129, 239) in the Stage0 scene. A press calls setStage(1).
 */
package unnamed;

final class Stage0Top1Button extends ClothButton {

	private Stage0Scene stage;

	Stage0Top1Button(Stage0Scene stage, float px, float py, Texture texture) {
		super(129, 239, texture);
		this.stage = stage;
	}

	@Override
	public void onPress() {
		this.stage.setStage(1);
	}
}
