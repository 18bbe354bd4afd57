/*
 * Button shown when no wallet app is installed. Without a network it plays the forbid sound and
 * shows a no-internet warning. Otherwise it hides the dialog, plays a click and opens the market
 * page for the wallet.
 */
package unnamed;

import com.welmelor.rockman.R;

final class DownloadWalletButton extends TapButton {
	private WalletDialog owner;

	DownloadWalletButton(WalletDialog dialog, Layer layer, float posX,
			float posY, Texture gfx) {
		super(layer, 310, 265, gfx);
		owner = dialog;
	}

	@Override
	public final void onClick() {
		if (!owner.activity.isNetworkAvailable()) {
			owner.activity.playSound("Forbid");
			owner.setTitleAndDesc(owner.activity.getString(R.string.warring),
					owner.activity.getString(R.string.noInternet));
			owner.buying = false;
		} else {
			owner.hide();
			owner.activity.playSound("Click");
			owner.activity.openMarketPage("yowallet");
		}
	}
}
