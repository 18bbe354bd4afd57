package unnamed;

/**
 * An app's picture on the house-ad panel: a tap opens the app's market page and is tracked.
 */
final class AdItemButton extends TapButton {

	private final AdController controller;
	private final String appName;

	AdItemButton(AdController controller, Layer node, float x, float y, float width, float height, Texture texture, String appName) {
		super(node, x, y, width, height, texture);
		this.controller = controller;
		this.appName = appName;
	}

	@Override
	public final void onClick() {
		controller.activity.openMarketPage(appName);
		AdController.trackClick(controller, appName);
		controller.clicked = true;
	}
}
