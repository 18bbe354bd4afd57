/*
 * Stage picker: it lays out three level buttons that fan out and collapse, two pages of stage
 * entries, page buttons and a pulsing play button. levelSelection holds the chosen level.
 * startPlay copies that level into GameState, unpauses the white fade task and runs
 * PlayStartCallback 0.7 s later. Expanding and collapsing are gated by the animating flag, and
 * each move hands a listener to its last MoveTo. Back first closes any open dialog and only
 * returns to "TitleScene" when none was open.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;
import android.view.KeyEvent;

public final class StageSelectScene extends Scene {
	TapButton lv2Button;
	TapButton lv1Button;
	TapButton lv0Button;
	Group mainPanel;
	Group pageOnePanel;
	Group pageTwoPanel;
	Sprite lockSpriteLv1;
	Sprite lockSpriteLv2;
	/**
	 * onShow resets this state's boss index to 0 each time the scene appears.
	 */
	GameState gameState = GameState.getInstance();
	/**
	 * Level index set by selectLevel and read by startPlay; it starts at 0.
	 */
	Timeline levelSelection = new Timeline(0);
	/**
	 * Blocks a second startPlay during the 0.7 s delay; onShow resets it.
	 */
	boolean playStarted = false;
	/**
	 * True while the buttons are fanned out; expandLevelButtons refuses while it is set, and
	 * collapseLevelButtons clears it.
	 */
	boolean animating = false;
	Sprite whiteOverlay;
	boolean signatureValid = false;
	StageButton selectedStage;
	TimedTask fader;
	private static StageSelectScene instance;
	/**
	 * The first two listeners are passed only with lv2Button's MoveTo, so they are tied to that
	 * button's move rather than to lv1Button's.
	 */
	EventListener levelsExpandedHandler = new LevelsExpandedCallback(this);
	EventListener levelsCollapsedHandler = new LevelsCollapsedCallback(this);
	EventListener stageInfoHideHandler = new StageInfoHideCallback(this);
	SaveSlots saveSlots;
	ResourceData gameData;

	/**
	 * Creates the instance on first call; every later call returns that same object.
	 */
	public static StageSelectScene getInstance() {
		if (instance == null) {
			instance = new StageSelectScene();
		}
		return instance;
	}

	// Slides the level buttons back to their resting position.
	void collapseLevelButtons() {
		this.animating = false;
		// Clearing first makes a collapse started mid-expand replace the running moves instead of
		// competing with them; both buttons return to y=420, where onShow placed them.
		lv1Button.clearActions();
		lv2Button.clearActions();
		lv1Button.addAction(new MoveTo(0.1F, lv1Button.getX(), 420.0F));
		lv2Button.addAction(new MoveTo(0.1F, lv2Button.getX(), 420.0F,
				levelsCollapsedHandler));
	}

	// Brings the chosen level button to the front.
	void selectLevel(int level) {
		// The chosen button gets z-index 3. For level 1 that means lv1=3, lv0=2 and lv2=1, and any
		// value other than 0 or 1 takes the default case and brings lv2 to the front. sortChildren
		// applies the new order.
		levelSelection.set(level);
		switch (level) {
		case 0:
			lv0Button.setZIndex(3);
			lv1Button.setZIndex(2);
			lv2Button.setZIndex(1);
			break;
		case 1:
			lv0Button.setZIndex(2);
			lv1Button.setZIndex(3);
			lv2Button.setZIndex(1);
			break;
		default:
			lv0Button.setZIndex(1);
			lv1Button.setZIndex(2);
			lv2Button.setZIndex(3);
			break;
		}
		touchHandler.sortChildren();
	}

	// Fans the level buttons out; returns false if they are already open.
	boolean expandLevelButtons() {
		if (this.animating) {
			return false;
		}
		this.animating = true;
		lv1Button.clearActions();
		lv2Button.clearActions();
		// Targets rise from 420 in 60-pixel steps: lv1 to 360 and lv2 to 300, while lv0 stays at
		// 420.
		lv1Button.addAction(new MoveTo(0.1F, lv1Button.getX(), 360.0F));
		lv2Button.addAction(new MoveTo(0.1F, lv2Button.getX(), 300.0F,
				levelsExpandedHandler));
		return true;
	}

	@Override
	public void onInit() {
		// gameData must be set here before verifySignature can write to it.
		this.saveSlots = SaveSlots.getInstance();
		this.gameData = ResourceCache.getInstance().getResource(
				"game");
	}

	/**
	 * Starts from the caller's flag, then compares the hash of the first signing certificate's
	 * char string with SignatureHash.expected. A mismatch forces the flag to false.
	 * NameNotFoundException is only printed and leaves the caller's flag in place. The save flag
	 * "f" is written and saved only when the flag survives as true.
	 */
	public void verifySignature(boolean isAllow) {
		signatureValid = isAllow;
		Log.e("StageScene", "isAllow = " + isAllow);
		try {
			PackageInfo packageInfo = activity
					.getPackageManager()
					.getPackageInfo(activity.getPackageName(),
							64);
			Signature[] signs = packageInfo.signatures;
			Signature sign = signs[0];
			// Reject the unlock when the signing certificate does not match
			if (sign.toCharsString().hashCode() != SignatureHash.expected.value()
					.intValue()) {
				this.signatureValid = false;
				Log.e("StageScene", "sign Fail");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (signatureValid) {
			this.gameData.putBoolean("f", true);
			this.gameData.save();
		}
	}

	@Override
	public void onShow() {
		// Resetting here lets startPlay run again after returning to this scene.
		playStarted = false;
		gameState.setBoss(0);
		loadSceneAtlas("StageTexture.xml")
				.addRegion("StageBg", 12)
				.addRegion("Lv0Btn", 3)
				.addRegion("Lv1Btn", 4)
				.addRegion("Lv2Btn", 5)
				.addRegion("PlayBtn", 10)
				.addRegion("Lock", 6)
				.addRegion("BossName0", 0)
				.addRegion("BossName1", 1)
				.addRegion("BossName2", 2)
				.addRegion("StageBtn", 13)
				.addRegion("StageBtn0", 14)
				.addRegion("StageBtn1", 15)
				.addRegion("StageBtn2", 16)
				.addRegion("PageBtn1", 7)
				.addRegion("PageBtn2", 8)
				.addRegion("PageBtn3", 9)
				.addRegion("QMark", 11);
		loadSceneAtlas("Stage2Texture.xml")
				.addRegion("BossArt0", 0)
				.addRegion("BossArt1", 1)
				.addRegion("BossArt2", 2);
		Sprite background = new Sprite(0, 0, 800, 480, getTexture("StageBg"));
		touchHandler.attachChild(background);
		CloseButton closeButton = new CloseButton(this, this, 703, 6,
				getTexture("CloseBtn"));
		touchHandler.attachChild(closeButton);

		this.animating = false;
		this.pageOnePanel = new Group();
		this.pageTwoPanel = new Group();
		// Page two is hidden and also moved far off-screen.
		this.pageTwoPanel.setVisible(false);
		this.pageTwoPanel.setPosition(-10000, -10000);
		attachEntity(new PageOneButton(this, this, 398, 0, getTexture("PageBtn1")));
		attachEntity(new PageTwoButton(this, this, 498, 0, getTexture("PageBtn2")));
		attachEntity(new UnlockInfoButton(this, this, 598, 0, getTexture("PageBtn3")));

		mainPanel = new Group();
		attachEntity(mainPanel);
		// All three level buttons start at the same point (5, 420); expandLevelButtons spreads lv1
		// and lv2 upward from there. Each button's lock sprite starts hidden.
		lv2Button = new Level2Button(this, this, 5, 420, getTexture("Lv2Btn"));
		touchHandler.attachChild(lv2Button);
		lockSpriteLv2 = new Sprite(-5, -5, getTexture("Lock"));
		lv2Button.attachChild(lockSpriteLv2);
		lockSpriteLv2.setVisible(false);
		lv1Button = new Level1Button(this, this, 5, 420, getTexture("Lv1Btn"));
		touchHandler.attachChild(lv1Button);
		lockSpriteLv1 = new Sprite(-5, -5, getTexture("Lock"));
		lv1Button.attachChild(lockSpriteLv1);
		lockSpriteLv1.setVisible(false);
		lv0Button = new Level0Button(this, this, 5, 420, getTexture("Lv0Btn"));
		touchHandler.attachChild(lv0Button);
		TapButton playButton = new PlayButton(this, this, 115, 417, getTexture("PlayBtn"));
		touchHandler.attachChild(playButton);
		// The overlay copy of the play texture pulses forever: 0.3 s of fade and scale in
		// parallel, then a 0.4 s pause, so one cycle lasts 0.7 s.
		Sprite playOverlay = new Sprite(0, 0, getTexture("PlayBtn"));
		playButton.attachChild(playOverlay);
		playOverlay.setBlendFunction(770, 1);
		playOverlay.addAction(new RepeatAction(new ActionSequence(new Tween[] {
				new ParallelAction(new FadeTo(0.3F, 1.0F, 0), new ScaleTo(
						0.3F, 1.0F, 1.2F)), new DelayAction(0.4F) })));

		// Each page has four slots at y = 86, 181, 276 and 371, which are 95 px apart. The first
		// three entries carry level indices 0–2, and the rest take a text label instead.
		StageButton stageEntry1 = new StageButton(this, 380, 86, 0);
		this.pageOnePanel.attachChild(stageEntry1);
		stageEntry1.select();

		StageButton stageEntry2 = new StageButton(this, 380, 181, 1);
		this.pageOnePanel.attachChild(stageEntry2);
		StageButton stageEntry3 = new StageButton(this, 380, 276, 2);
		this.pageOnePanel.attachChild(stageEntry3);
		StageButton stageEntry4 = new StageButton(this, 380, 371, "遊戲5000下載後解鎖");
		this.pageOnePanel.attachChild(stageEntry4);
		StageButton stageEntry5 = new StageButton(this, 380, 86, "遊戲10000下載後解鎖");
		this.pageTwoPanel.attachChild(stageEntry5);
		StageButton stageEntry6 = new StageButton(this, 380, 181, "遊戲15000下載後解鎖");
		this.pageTwoPanel.attachChild(stageEntry6);
		StageButton stageEntry7 = new StageButton(this, 380, 276, "遊戲20000下載後解鎖");
		this.pageTwoPanel.attachChild(stageEntry7);
		StageButton stageEntry8 = new StageButton(this, 380, 371, "遊戲25000下載後解鎖");
		this.pageTwoPanel.attachChild(stageEntry8);

		attachEntity(this.pageOnePanel);
		attachEntity(this.pageTwoPanel);

		// The overlay sits at z-index 10 above the other children and starts hidden. The fader is
		// started and then paused at once, so it stays idle until startPlay unpauses it.
		this.whiteOverlay = new Sprite(0, 0, 800, 480, getTexture("White"));
		touchHandler.attachChild(this.whiteOverlay);
		this.whiteOverlay.setVisible(false);
		this.whiteOverlay.setZIndex(10);
		this.fader = new OverlayFader(this, 0.05F);
		this.fader.start();
		this.fader.paused = true;
	}

	@Override
	public void onHide() {
		// The dialogs are singletons, so they are hidden here to keep them from staying open over
		// the next scene.
		WalletDialog.getInstance().hide();
		BuyPlayWindow.getInstance().hide();
		finishScene(true);
		this.fader.stop(true);
		this.whiteOverlay = null;
		unloadTextures();
		clearScene();
	}

	public void startPlay() {
		// Touch areas are cleared so no button can fire during the 0.7 s before PlayStartCallback
		// runs.
		if (!this.playStarted) {
			this.gameState.level.set(this.levelSelection.get());
			this.playStarted = true;
			this.fader.paused = false;
			touchHandler.clearTouchAreas();
			TimedTask play = this.schedule(0.7F, new PlayStartCallback(this));
			play.start();
			playSound("Play");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				return true;
			}
			return false;
		case KeyEvent.KEYCODE_BACK:
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				// A flag stays true only if its dialog was not visible. Back with the wallet open
				// just hides it; a second Back then switches to "TitleScene". ACTION_DOWN for Back
				// is always consumed.
				boolean walletActive = true;
				boolean buyPlayActive = true;
				if (WalletDialog.getInstance().isVisible()) {
					WalletDialog.getInstance().hide();
					walletActive = false;
				}
				if (BuyPlayWindow.getInstance().isVisible()) {
					BuyPlayWindow.getInstance().hide();
					buyPlayActive = false;
				}
				if (walletActive && buyPlayActive) {
					switchScene("TitleScene");
				}
				return true;
			}

		}
		return false;
	}
}
