/*
 * Clothing button at (110, 223) in the Stage0 scene. A press calls setStage(2).
 */
package unnamed;

final class Stage0Top2Button extends ClothButton {

	private Stage0Scene stage;

	Stage0Top2Button(Stage0Scene stage, float px, float py, Texture texture) {
		super(110, 223, texture);
		this.stage = stage;
	}

	@Override
	public void onPress() {
		this.stage.setStage(2);
	}
}
