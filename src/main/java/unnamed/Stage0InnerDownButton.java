/*
 * Clothing button at (150, 576) in the Stage0 scene. A press calls setStage(3), which shows the
 * extra face.
 */
package unnamed;

final class Stage0InnerDownButton extends ClothButton {
	private Stage0Scene stage;

	Stage0InnerDownButton(Stage0Scene stage, float px, float py, Texture texture) {
		super(150, 576, texture);
		this.stage = stage;
	}

	@Override
	public void onPress() {
		this.stage.setStage(3);
	}
}
