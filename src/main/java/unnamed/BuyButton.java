/*
 * Purchase button of the wallet dialog. A tap is ignored while a purchase is pending. Otherwise it
 * checks the network and the balance, shows a warning and releases buying on failure, or sends the
 * purchase and leaves buying set.
 */
package unnamed;

import com.welmelor.rockman.R;

final class BuyButton extends TapButton {
	WalletDialog owner;

	BuyButton(WalletDialog base, Layer layer, float posX, float posY,
			Texture gfx) {
		// Always placed at 310, 265 within its parent.
		super(layer, 310, 265, gfx);
		owner = base;
	}

	@Override
	public final void onClick() {
		if (!owner.buying) {
			owner.buying = true;
			clearActions();

			if (!owner.activity.isNetworkAvailable()) {
				owner.activity.playSound("Forbid");
				owner.setTitleAndDesc(
						owner.activity.getString(R.string.warring),
						owner.activity.getString(R.string.noInternet));
				owner.buying = false;
			} else if (owner.walletBalance.getValue() < owner.yoCashCost.getValue()) {
				// not enough funds
				owner.activity.playSound("Forbid");
				owner.setTitleAndDesc(
						owner.activity.getString(R.string.warring),
						owner.activity.getString(R.string.noYoCash));
				owner.buying = false;
			} else {
				// The cost is sent as its decimal string, so 1500 becomes "1500".
				owner.walletClient
						.sendPurchase(GameConstants.seedA,
								""
										+ owner.yoCashCost.getValue(), "rockman",
								new EcanPurchaseCallback(this));
			}
		}
	}
}
