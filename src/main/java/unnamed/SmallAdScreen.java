/*
 * Singleton small ad screen at z-index 10001. When a stored main entry exists and that app is not
 * installed, it builds a button carrying the promotion image and shows itself. Showing slides the
 * button in, logs a show event and starts a ten-second auto-hide timer. Hiding slides the button
 * out and hides the base screen a second later. With no button, both fall through to the base
 * versions.
 */
package unnamed;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Item;
import com.google.analytics.tracking.android.Transaction;
import com.welmelor.lib.YoActivity;

public final class SmallAdScreen extends ManagedScreen {

	private static SmallAdScreen instance;

	private ShareInfoManager infoManager;

	private TapButton adButton;
	TimedTask hideTimer;

	public static SmallAdScreen getInstance() {
		if (instance == null) {
			instance = new SmallAdScreen();
		}
		return instance;
	}

	SmallAdScreen() {
		super("SmallAd", 10001);
		infoManager = ShareInfoManager.getInstance();
		String mainInfo = infoManager.getMainInfo();
		// An empty stored entry or an installed app leaves adButton null, so show and hide act as
		// the base versions, as does the hide called during super construction.
		if (!mainInfo.equals("")) {
			if (!activity.isAppInstalled(mainInfo)) {
				// Create the button
				Texture buttonTexture = loadTexture("_YoNewAd");
				adButton = new NewAdButton(this, rootNode, 566.0F, -100.0F, buttonTexture, mainInfo);
				attachChild(adButton);
				// Aligns the button to the right edge of the screen at y -100, where the show
				// slide begins.
				adButton.setPosition(activity.getScreenWidth() - adButton.getWidth(), -100.0F);

				// Load the image
				ImageLoader loader = ImageLoader.getInstance();
				loader.setFolder("Share");
				loader.setSize(128, 128);
				Texture promotionTexture = loader.loadTexture(mainInfo + ".png");

				// Put the promotion image on the button
				Sprite promotionButton = new Sprite(14.0F, 10.0F, promotionTexture);
				adButton.attachChild(promotionButton);

				show();
			}
		}
	}

	/**
	 * Skips the overridden hide so that AdCloseTask does not start the slide again.
	 */
	final void hideBase() {
		super.hide();
	}

	/**
	 * Logs a click as a one-item transaction that uses the entry as the item name and ClickSmall
	 * as the category.
	 */
	static void trackClick(SmallAdScreen screen, String mainInfo) {
		Transaction transaction = new Transaction.Builder("YoAd", 1000L)
				.setAffiliation("YoAdClick").setTotalTaxInMicros(0L)
				.setShippingCostInMicros(0L).build();

		transaction.addItem(new Item.Builder(mainInfo, mainInfo, 1000L, 1L)
				.setProductCategory("ClickSmall").build());

		GoogleAnalytics.getInstance(
				screen.activity.getApplicationContext())
				.getTracker("UA-XXXXXXXX-X")
				.trackTransaction(transaction);
	}

	@Override
	public final void show() {
		if (adButton == null) {
			super.show();
		} else {
			String mainInfo = infoManager.getMainInfo();

			Transaction transaction = new Transaction.Builder("YoAd", 1000L)
					.setAffiliation("YoAdShow").setTotalTaxInMicros(0L)
					.setShippingCostInMicros(0L).build();

			transaction.addItem(new Item.Builder(mainInfo, mainInfo, 1000L, 1L)
					.setProductCategory("ShowSmall").build());

			GoogleAnalytics.getInstance(
					YoActivity.getInstance().getApplicationContext())
					.getTracker("UA-XXXXXXXX-X")
					.trackTransaction(transaction);

			adButton.addAction(new SlideAction(0.8F, -100.0F, 0.0F, EaseOut
					.getInstance()));

			super.show();

			hideTimer = new AdHideTask(this, 10.0F);
			hideTimer.start();
		}
	}

	@Override
	public final void hide() {
		if (adButton == null) {
			super.hide();
		} else {
			adButton
					.addAction(new SlideAction(0.8F, 0.0F, -100.0F, EaseIn.getInstance()));
			// The one-second delay covers the 0.8-second slide before the base hide runs.
			new AdCloseTask(this, 1.0F).start();
		}
	}

}
