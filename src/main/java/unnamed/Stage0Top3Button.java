/*
 * Clothing button at (0, 513) in the Stage0 scene. A press calls setStage(2).
 */
package unnamed;

final class Stage0Top3Button extends ClothButton {

	private Stage0Scene stage;

	Stage0Top3Button(Stage0Scene stage, float px, float py, Texture texture) {
		super(0, 513, texture);
		this.stage = stage;
	}

	@Override
	public void onPress() {
		this.stage.setStage(2);
	}
}
