/*
 * Clothing button at (168, 344) in the Stage0 scene. A press calls setStage(3), which shows the
 * extra face.
 */
package unnamed;

final class Stage0InnerTopButton extends ClothButton {
	private Stage0Scene stage;

	Stage0InnerTopButton(Stage0Scene stage, float px, float py, Texture texture) {
		super(168, 344, texture);
		this.stage = stage;
	}

	@Override
	public void onPress() {
		this.stage.setStage(3);
	}
}
