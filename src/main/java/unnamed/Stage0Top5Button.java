/*
 * Clothing button at (171, 420) in the Stage0 scene. A press calls setStage(1).
 */
package unnamed;

final class Stage0Top5Button extends ClothButton {

	private Stage0Scene stage;

	Stage0Top5Button(Stage0Scene stage, float px, float py, Texture texture) {
		super(171, 420, texture);
		this.stage = stage;
	}

	@Override
	public void onPress() {
		this.stage.setStage(1);
	}
}
