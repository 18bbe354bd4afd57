/*
 * Clothing button at (321, 251) in the Stage1 scene. A press calls setStage(1).
 */
package unnamed;

final class Stage1Top8Button extends ClothButton {

	private Stage1Scene stage;

	Stage1Top8Button(Stage1Scene stage, float px, float py, Texture texture) {
		super(321, 251, texture);
		this.stage = stage;
	}

	@Override
	public void onPress() {
		this.stage.setStage(1);
	}
}
