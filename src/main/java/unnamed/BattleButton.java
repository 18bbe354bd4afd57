/*
 * Wallet dialog button that starts play from the stage select screen and then hides the dialog.
 */
package unnamed;

final class BattleButton extends TapButton {
	private WalletDialog owner;

	BattleButton(WalletDialog dialog, Layer layer, float posX, float posY,
			Texture gfx) {
		super(layer, posX, posY, gfx);
		owner = dialog;
	}

	@Override
	public final void onClick() {
		owner.stageSelect.startPlay();
		owner.hide();
	}
}
