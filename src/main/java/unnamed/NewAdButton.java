/*
 * Ad button that opens the market page for adUrl, logs a click event, stops the auto-hide timer
 * and slides the screen away.
 */
package unnamed;

final class NewAdButton extends TapButton {

	private SmallAdScreen owner;
	private final String adUrl;

	NewAdButton(SmallAdScreen owner, Layer node, float x, float y,
			Texture texture, String adUrl) {
		super(node, 566.0F, -100.0F, texture);
		this.owner = owner;
		this.adUrl = adUrl;
	}

	@Override
	public final void onClick() {

		owner.activity.openMarketPage(adUrl);

		SmallAdScreen.trackClick(owner, adUrl);

		owner.hideTimer.stop(true);
		owner.hide();

	}
}
