/*
 * Clothing button at (163, 544) in the Stage0 scene. A press calls setStage(2).
 */
package unnamed;

final class Stage0Top4Button extends ClothButton {

	private Stage0Scene stage;

	Stage0Top4Button(Stage0Scene stage, float px, float py, Texture texture) {
		super(163, 544, texture);
		this.stage = stage;
	}

	@Override
	public void onPress() {
		this.stage.setStage(2);
	}
}
