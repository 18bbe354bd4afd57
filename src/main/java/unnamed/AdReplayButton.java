package unnamed;

/**
 * The house-ad panel's replay button: back to the game.
 */
final class AdReplayButton extends TapButton {

	private final AdController controller;

	AdReplayButton(AdController controller, Layer node, float x, float y, float width, float height, Texture texture) {
		super(node, x, y, width, height, texture);
		this.controller = controller;
	}

	@Override
	public final void onClick() {
		controller.hide();
	}
}
