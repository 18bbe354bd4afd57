/*
 * Clothing button at (306, 213) in the Stage1 scene. A press calls setStage(1).
 */
package unnamed;

final class Stage1Top6Button extends ClothButton {

	private Stage1Scene stage;

	Stage1Top6Button(Stage1Scene stage, float px, float py, Texture texture) {
		super(306, 213, texture);
		this.stage = stage;
	}

	@Override
	public void onPress() {
		this.stage.setStage(1);
	}
}
