/*
 * A second dress-up page that works like Stage0Scene. init builds the background, three faces,
 * clothing buttons, two hidden block pieces and three invisible tap hotspots. onPhase picks the
 * opening face from the win count and resets progress. Each button press or hotspot tap calls
 * setStage, which shows a reaction face and restarts faceResetTask. Unlike Stage0Scene, some
 * pieces are linked through nextButton: fixSprite to top7Button, top2Sprite to a transparent
 * button laid over it, and the block pieces to the inner buttons. The hotspots share touchEnabled
 * and clear it on each accepted tap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class Stage1Scene extends DressUpPage {
	/**
	 * The furthest stage reached minus one, from 0 to 2. setStage only ever raises it.
	 */
	int progress = 0;
	TapButton blockButton;
	private Sprite background;
	/**
	 * Kept as a field so init can link it to top7Button through nextButton.
	 */
	private Sprite fixSprite;
	private ClothButton accessory1Button;
	private ClothButton blockTopButton;
	private ClothButton innerDownButton;
	private ClothButton innerTopButton;
	/**
	 * In the order init adds them: index 0 is the starting face, and indices 1 and 2 are the
	 * reaction faces. At least three entries are needed.
	 */
	ArrayList<Sprite> faces;
	Sprite extraFace;
	private ClothButton top1Button;
	private ClothButton top2Button;
	private ClothButton top3Button;
	private ClothButton top4Button;
	private ClothButton top5Button;
	private ClothButton top6Button;
	private ClothButton top7Button;
	private ClothButton top8Button;
	/**
	 * Set in init to a SelectRandomAction and kept paused until setStage restarts it.
	 */
	TimedTask faceResetTask;
	/**
	 * Cleared by an accepted hotspot tap. While it is false, hotspot touches do not change the
	 * stage.
	 */
	boolean touchEnabled = true;

	public Stage1Scene() {
		new Random();
	}

	/**
	 * Runs once to build the scene. The faces list is created first so the face sprites can be
	 * added to it.
	 */
	@Override
	protected void init() {
		this.faces = new ArrayList();
		
		//===========================================================
		// 背景
		//===========================================================
		this.background = new Sprite(0, 0, 480, 800, StringTable.getTexture("P1Bg1"));
		attachChild(this.background);
			
		//===========================================================
		// 配件1
		//===========================================================
		this.accessory1Button = new Stage1Accessory1Button(this, 184, 0, StringTable.getTexture("P1Acc1"));
		attachChild(this.accessory1Button);
		this.accessory1Button.setZIndex(0);
		
		// 主图
		Sprite mainSprite = new Sprite(0, 0, StringTable.getTexture("P1Main"));
		attachChild(mainSprite);
		
		this.fixSprite = new Sprite(118, 284, StringTable.getTexture("P1Fix"));
		attachChild(this.fixSprite);
		
		this.innerTopButton = new Stage1InnerTopButton(this, 121, 233, StringTable.getTexture("P1InnerTop"));
		attachChild(this.innerTopButton);
		// Z indices rise from 0 to 10 through init. Both top2Sprite and top2Button share index 4.
		this.innerTopButton.setZIndex(1);
		this.innerTopButton.innerLayer = true;
		
		this.innerDownButton = new Stage1InnerDownButton(this, 269, 463, StringTable.getTexture("P1InnerDown"));
		attachChild(this.innerDownButton);
		this.innerDownButton.setZIndex(2);
		this.innerDownButton.innerLayer = true;
		
		// A plain ClothButton, hidden and linked as innerTopButton's nextButton. It is not added
		// to the buttons list.
		this.blockTopButton = new ClothButton(130, 230, StringTable.getTexture("P1BlockTop"));
		attachChild(this.blockTopButton);
		this.blockTopButton.setVisible(false);
		this.innerTopButton.nextButton = this.blockTopButton;
		
		Sprite face1 = new Sprite(179, 130, StringTable.getTexture("P1Face1"));
		attachChild(face1);
		this.faces.add(face1);
		
		Sprite face2 = new Sprite(180, 129, StringTable.getTexture("P1Face2"));
		attachChild(face2);
		this.faces.add(face2);
		face2.setVisible(false);
		
		// 装饰1
		this.top1Button = new Stage1Top1Button(this, 0, 544, StringTable.getTexture("P1Top1"));
		attachChild(this.top1Button);
		this.top1Button.setZIndex(3);
		
		// Starts hidden and is linked to innerDownButton through nextButton. It is not in the
		// buttons list.
		this.blockButton = new Stage1BlockButton(this, stageScene, 183, 580, StringTable.getTexture("P1BlockDown"));
		attachChild(this.blockButton);
		this.blockButton.setVisible(false);
		this.innerDownButton.nextButton = this.blockButton;
		
		// 装饰2
		Sprite top2Sprite = new Sprite(0, 357, StringTable.getTexture("P1Top2"));
		attachChild(top2Sprite);
		top2Sprite.setZIndex(4);
	
		// 装饰2
		this.top2Button = new Stage1Top2Button(this, 233, 536, StringTable.getTexture("White"));
		this.top2Button.setWidth(227.0F);
		this.top2Button.setHeight(253.0F);
		this.top2Button.setAlpha(0.0F);
		this.top2Button.nextButton = top2Sprite;
		attachChild(this.top2Button);
		this.top2Button.setZIndex(4);
		
		// 装饰3
		this.top3Button = new Stage1Top3Button(this, 120, 213, StringTable.getTexture("P1Top3"));
		attachChild(this.top3Button);
		this.top3Button.setZIndex(5);
		
		// 装饰4
		this.top4Button = new Stage1Top4Button(this, 142, 300, StringTable.getTexture("P1Top4"));
		attachChild(this.top4Button);
		this.top4Button.setZIndex(6);
		
		Sprite sprite10 = new Sprite(125, 377, StringTable.getTexture("P1Hand"));
		attachChild(sprite10);

		// 装饰5
		this.top5Button = new Stage1Top5Button(this, 135, 382, StringTable.getTexture("P1Top5"));
		attachChild(this.top5Button);
		this.top5Button.setZIndex(7);
		
		// 装饰6
		this.top6Button = new Stage1Top6Button(this, 306, 213, StringTable.getTexture("P1Top6"));
		attachChild(this.top6Button);
		this.top6Button.setZIndex(8);
		
		// 装饰7
		this.top7Button = new Stage1Top7Button(this, 59, 282, StringTable.getTexture("P1Top7"));
		attachChild(this.top7Button);
		this.top7Button.setZIndex(9);
		this.top7Button.nextButton = this.fixSprite;
		
		// 装饰8
		this.top8Button = new Stage1Top8Button(this, 321, 251, StringTable.getTexture("P1Top8"));
		attachChild(this.top8Button);
		this.top8Button.setZIndex(10);
		
		// The third face is added after the buttons and starts hidden. setStage(2) and setStage(3)
		// reveal it.
		Sprite face3 = new Sprite(178, 132, StringTable.getTexture("P1Face3"));
		attachChild(face3);
		this.faces.add(face3);
		face3.setVisible(false);
		
		//===========================================================
		// 额外
		//===========================================================
		this.extraFace = new Sprite(57, 88, StringTable.getTexture("P1Extra"));
		attachChild(this.extraFace);
		// Hidden until setStage(3) shows it. onPhase does not hide it.
		this.extraFace.setVisible(false);
		
		//===========================================================
		// 拍A点
		//===========================================================
		Sprite sprite12 = new Stage1WhiteHotspot(this, 215, 235, 110, 65, StringTable.getTexture("White"));
		// The three hotspots are invisible tap targets. The first two call setStage(3) from
		// hitTest.
		sprite12.setVisible(false);
		attachChild(sprite12);
		this.sprites.add(sprite12);
		
		//===========================================================
		// 拍B点
		//===========================================================
		Sprite sprite13 = new Stage1WhiteHotspotTwo(this, 125, 264, 75, 73, StringTable.getTexture("White"));
		sprite13.setVisible(false);
		attachChild(sprite13);
		this.sprites.add(sprite13);
		
		Sprite sprite14 = new Stage1WhiteHotspotThree(this, 251, 508, 146, 178, StringTable.getTexture("White"));
		sprite14.setVisible(false);
		attachChild(sprite14);
		this.sprites.add(sprite14);
		
		// Eleven clothing buttons are registered. The block pieces, top2Sprite and the hotspots
		// are not.
		this.buttons.add(this.accessory1Button);
		this.buttons.add(this.top1Button);
		this.buttons.add(this.top2Button);
		this.buttons.add(this.top3Button);
		this.buttons.add(this.top4Button);
		this.buttons.add(this.top5Button);
		this.buttons.add(this.top6Button);
		this.buttons.add(this.top7Button);
		this.buttons.add(this.top8Button);
		this.buttons.add(this.innerTopButton);
		this.buttons.add(this.innerDownButton);
		
        // Started and then paused at once, so nothing fires before the first setStage calls
        // restart.
        this.faceResetTask = new SelectRandomAction(this, 1.0F, false);
        this.faceResetTask.start();
        this.faceResetTask.paused = true;
    }

	/**
	 * Called with the win count. Every face is hidden, then faces[0] is shown for fewer than 9
	 * wins and faces[1] otherwise: 9 wins shows the second face. All clothing buttons are made
	 * visible again.
	 */
	@Override
	public void onPhase(int wins) {
		this.progress = 0;
		
		this.winCount = wins;
		for (Sprite s : this.faces) {
			s.setVisible(false);
		}
		if (this.winCount < 9) {
			this.faces.get(0).setVisible(true);
		} else {
			this.faces.get(1).setVisible(true);
		}
		this.accessory1Button.setVisible(true);
		this.top1Button.setVisible(true);
		this.top2Button.setVisible(true);
		this.top3Button.setVisible(true);
		this.top4Button.setVisible(true);
		this.top5Button.setVisible(true);
		this.top6Button.setVisible(true);
		this.top7Button.setVisible(true);
		this.top8Button.setVisible(true);
		this.innerTopButton.setVisible(true);
		this.innerDownButton.setVisible(true);
	}

	/**
	 * progress only grows. From 0, setStage(2) makes it 1, and a later setStage(1) leaves it at 1.
	 * Index 1 shows faces[1], 2 shows faces[2], and 3 also shows extraFace. Any other index leaves
	 * all faces hidden.
	 */
	public void setStage(int index) {
		if (this.progress < index - 1) {
			this.progress = (index - 1);
		}
		for (Sprite s : this.faces) {
			s.setVisible(false);
		}
		switch (index) {
		case 1:
			this.faces.get(1).setVisible(true);
			break;
		case 2:
			this.faces.get(2).setVisible(true);
			break;
		case 3:
			this.faces.get(2).setVisible(true);
			this.extraFace.setVisible(true);
			break;
		}
		// Restarts the paused task after every call, so each press schedules it again.
		this.faceResetTask.restart();
	}

	// A tap on a hotspot: no more taps until the DelayedAction lets them in again.
	static void handleBlockTouch(Stage1Scene stage) {
		// The flag is cleared before the DelayedAction starts. The hotspots perform the same two
		// steps inline in their hitTest.
		stage.touchEnabled = false;
		new DelayedAction(stage, 0.5f).start();
	}
}
