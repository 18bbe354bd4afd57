package unnamed;

/**
 * Builds the house-ad panel of an AdController from the promotion images once they are loaded:
 * the main picture (images[0], the featured app names[1]) with the "_YoNewAd" badge, the app
 * icons (images[1..]) in two banners that slide apart, and the replay button that hides the panel.
 */
final class AdInfoCallback implements InfoCallback {

	private final AdController controller;

	AdInfoCallback(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void onInfoLoaded(final Texture[] images, final String[] names) {
		// The images arrive on a download thread; the panel is built on the update thread.
		controller.activity.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				build(images, names);
			}
		});
	}

	final void build(Texture[] images, String[] names) {
		Layer node = controller.getRootNode();
		Texture black = controller.loadTexture("_black");

		controller.topBanner = new Group(0.0f, 58f);
		controller.bottomBanner = new Group(0.0f, 200.0f);
		controller.topBanner.attachChild(new Sprite(0.0f, 0.0f, 800.0f, 144.0f, black));
		controller.bottomBanner.attachChild(new Sprite(0.0f, 0.0f, 800.0f, 144.0f, black));
		controller.attachChild(controller.topBanner);
		controller.attachChild(controller.bottomBanner);

		// Three icons in each banner.
		for (int i = 1; i < images.length; i++) {
			TapButton item = new AdItemButton(controller, node, 136.0f + 200.0f * ((i - 1) % 3), 8.0f, 128.0f, 128.0f, images[i], names[i]);
			item.setScale(0.01f);
			item.setVisible(false);
			(i <= 3 ? controller.topBanner : controller.bottomBanner).attachChild(item);
			controller.items.add(item);
		}

		Texture main = images[0];
		controller.container = new AdItemButton(controller, node, 400.0f - main.getWidth() / 2, 240.0f - main.getHeight() / 2,
				main.getWidth(), main.getHeight(), main, names[1]);
		controller.attachChild(controller.container);

		controller.adIcon = new AdItemButton(controller, node, controller.container.getX() - 40.0f, controller.container.getY() - 40.0f,
				80.0f, 80.0f, controller.loadTexture("_YoNewAd"), names[1]);
		controller.adIcon.setScale(0.01f);
		controller.adIcon.setVisible(false);
		controller.attachChild(controller.adIcon);

		controller.replayButton = new AdReplayButton(controller, node, 620.0f, 220.0f, 160.0f, 40.0f, black);
		controller.replayButton.attachChild(new Text(10.0f, 8.0f, controller.activity.getFont("White20"), "Replay"));
		controller.attachChild(controller.replayButton);

		controller.ready = true;
	}
}
