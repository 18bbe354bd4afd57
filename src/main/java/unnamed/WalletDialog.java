/*
 * Singleton modal screen for buying an Ecan with wallet currency. The constructor builds a dimmed
 * backdrop, a centred window showing the price, a balance bar, and download, battle, buy and close
 * buttons. show() picks one of three states from network and wallet availability; in the installed
 * case it also asks the wallet client for the balance through a callback. The buy button then
 * compares that balance with the cost and uses the buying flag to block repeated taps.
 */
package unnamed;

import com.welmelor.rockman.R;

public final class WalletDialog extends ManagedScreen {
	private static WalletDialog instance;

	StageSelectScene stageSelect;
	/**
	 * Compared with yoCashCost by the buy button; starts at 0.
	 */
	Timeline walletBalance;
	Timeline yoCashCost;
	/**
	 * True while a purchase is pending; the buy button ignores taps until it is cleared.
	 */
	boolean buying;
	WalletClient walletClient;

	private Sprite window;
	private Sprite ecanPanel;
	private Sprite yoCashBar;
	TextSprite countBar;
	private TapButton downloadBtn;
	private TapButton battleBtn;
	private TapButton buyBtn;

	private WrappedText titleLabel;
	private WrappedText descLabel;
	private WrappedText descLabel2;

	WalletDialog() {
		super(WindowType.BUY_ECAN_WINDOW);

		stageSelect = StageSelectScene.getInstance();

		walletBalance = new Timeline(0);
		// Fixed price of 1500, shown on the price label and sent with a purchase.
		yoCashCost = new Timeline(1500);

		buying = false;
		walletClient = new WalletClient();

		// A 1000 by 680 sheet from -100, -100, tinted black at 80% alpha, dims everything behind
		// the dialog.
		Sprite background = new Sprite(-100, -100, 1000, 680,
				activity.getTextureRegion("White"));
		background.setAlpha(0.8f);
		background.setColor(0, 0, 0);
		attachChild(background);

		window = new Sprite(110, 65, 500, 350, loadTexture("Window"));
		// Centres the 500-wide window on x 400, so its left edge ends up at 150.
		window.setPosition(400f - (window.getWidth() / 2f), window.getY());
		attachChild(window);

		ecanPanel = new Sprite(25, 50, loadTexture("Ecan"));
		window.attachChild(ecanPanel);

		Sprite ecanAmount = new Sprite(-5, 95, loadTexture("Price"));
		ecanPanel.attachChild(ecanAmount);

		// The price text is built once here, so later changes to yoCashCost do not update it.
		ecanAmount.attachChild(new WrappedText(50, 6, "White30", "" + yoCashCost.getValue()));
		yoCashBar = new Sprite(16, 200, loadTexture("YoCashBar"));
		window.attachChild(yoCashBar);

		// Balance readout, starting at "0" with prefix "s".
		countBar = new TextSprite(125, 12, 36);
		countBar.setText("0");
		countBar.setPrefix("s");
		yoCashBar.attachChild(countBar);

		// Download and buy share position 310, 265; show() switches which of them is visible.
		downloadBtn = new DownloadWalletButton(this, rootNode, 310, 265,
				activity.getTextureRegion("DownloadBtn"));
		window.attachChild(downloadBtn);
		downloadBtn.setVisible(false);

		battleBtn = new BattleButton(this, rootNode, 70, 265,
				activity.getTextureRegion("BattleBtn"));
		window.attachChild(battleBtn);

		buyBtn = new BuyButton(this, rootNode, 310, 265,
				activity.getTextureRegion("BuyBtn"));
		window.attachChild(buyBtn);

		final WalletDialogCloseButton closeBtn = new WalletDialogCloseButton(this, rootNode,
				568, 204, loadTexture("CloseBtn"));
		// The close button is attached to the root node, not to the window.
		rootNode.attachChild(closeBtn);

		titleLabel = new WrappedText(160, 55, activity.getFont("White30"),
				"下載錢包可購買E罐", 10);
		// Centres the title horizontally within the window.
		titleLabel.setPosition((window.getWidth() - titleLabel.getWidth()) / 2f,
				titleLabel.getY());
		titleLabel.setScale(1.4f);
		window.attachChild(titleLabel);
		titleLabel.setColor(0f, 0f, 0f);

		descLabel = new WrappedText(170, 110, activity.getFont("White20"),
				activity.getString(R.string.EcanDesc), 50);
		descLabel.setScale(1.3f);
		window.attachChild(descLabel);
		descLabel.setColor(0f, 0f, 0f);

		descLabel2 = new WrappedText(210, 155, activity.getFont("White20"),
				activity.getString(R.string.EcanDesc2), 50);
		descLabel2.setScale(1.3f);
		window.attachChild(descLabel2);
		descLabel2.setColor(0f, 0f, 0f);
	}

	/**
	 * Creates the single dialog on the first call and returns it afterwards.
	 */
	public static WalletDialog getInstance() {
		if (instance == null)
			instance = new WalletDialog();

		return instance;
	}

	/**
	 * Asks the wallet client for the balance, passing a CoinValueCallback bound to this dialog.
	 */
	final void requestCoinUpdate() {
		walletClient.checkWallet(new CoinValueCallback(this));
	}

	public final void setTitleAndDesc(String title, String desc) {
		titleLabel.setText(title);
		// Re-centres the title for its new width, shifted 20 to the right, at y 55.
		titleLabel.setPosition(
				(window.getWidth() - titleLabel.getWidth()) / 2f + 20f,
				55f);

		descLabel.setText(desc);
	}

	@Override
	public final void show() {
		// The Back screen is shown before this one and hidden again in hide().
		ScreenManager.getInstance().showScreen("Back");
		super.show();

		// Offline: show the warning, hide the second description and the buy button, and release
		// buying.
		if (!activity.isNetworkAvailable()) {
			setTitleAndDesc(activity.getString(R.string.warring),
					activity.getString(R.string.noInternet));
			descLabel2.setVisible(false);
			buyBtn.setVisible(false);
			buying = false;
		} else if (activity.isWalletInstalled()) {
			setTitleAndDesc(activity.getString(R.string.EcanTitle),
					activity.getString(R.string.EcanDesc));
			descLabel2.setVisible(true);
			downloadBtn.setVisible(false);
			buyBtn.setVisible(true);
			requestCoinUpdate();
		} else {
			setTitleAndDesc(activity.getString(R.string.EcanTitle),
					activity.getString(R.string.noWallet));
			descLabel2.setVisible(false);
			downloadBtn.setVisible(true);
			buyBtn.setVisible(false);
		}
	}

	@Override
	public final void hide() {
		ScreenManager.getInstance().hideScreen("Back");
		super.hide();
	}
}
