package unnamed;

/**
 * Play on the stage select. With a pass (the full game "f", or a 1-hour / 24-hour pass whose end
 * "time" is still to come) the E-can dialog comes before the battle; without one the pass shop opens.
 */
final class PlayButton extends TapButton {
	private StageSelectScene owner;

	PlayButton(StageSelectScene select, Scene scene, float x, float y, Texture texture) {
		super(scene, x, y, texture);
		owner = select;
	}

	@Override
	public final void onClick() {
		owner.playSound("Click");
		if (owner.gameData.getString("f").equals("true")
				|| DateUtil.isBefore(owner.gameData.getString("time"), DateUtil.formatFromNow(0, 0))) {
			WalletDialog.getInstance().show();
		} else {
			BuyPlayWindow.getInstance().show();
		}
	}
}
