package unnamed;

/**
 * 評分按鈕：開啟本遊戲的市場頁面。
 */
final class RateButton extends TapButton {
	private TitleScene owner;
	private String clickSound;

	RateButton(TitleScene title, float x, float y, Texture texture) {
		super(title, x, y, texture);
		owner = title;
	}

	void setClickSound(String sound) {
		clickSound = sound;
	}

	@Override
	public final void onClick() {
		if (clickSound != null) {
			owner.playSound(clickSound);
		}
		owner.activity.openMarketPage(owner.activity.getPackageName());
	}
}
