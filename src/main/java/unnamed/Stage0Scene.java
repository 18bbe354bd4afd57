/*
 * One dress-up page. init builds the background, the face sprites, the clothing buttons, a hidden
 * block button and two invisible tap hotspots, then registers the buttons and hotspots in the
 * page's lists. onPhase resets progress and picks the opening face from the win count. Each button
 * press or hotspot tap calls setStage, which shows a reaction face and restarts faceResetTask.
 * When that task fires, it shows faces[progress], so the resting face reflects the furthest stage
 * reached. touchEnabled is shared with the hotspots and Stage0ShowTask to hold back repeated
 * hotspot taps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class Stage0Scene extends DressUpPage {
	/**
	 * The furthest stage reached minus one, from 0 to 2. Stage0ResetTask uses it as an index into
	 * faces.
	 */
	int progress = 0;
	TapButton blockButton;
	private Sprite background;
	private ClothButton accessory1Button;
	private ClothButton accessory2Button;
	private ClothButton accessory3Button;
	private ClothButton accessory4Button;
	private ClothButton accessory5Button;
	private ClothButton accessory6Button;
	private ClothButton innerDownButton;
	private ClothButton innerTopButton;
	/**
	 * In the order init adds them: index 0 is the starting face, and indices 1 and 2 are the
	 * reaction faces. setStage and onPhase index up to 2, so the list needs at least three
	 * entries.
	 */
	ArrayList<Sprite> faces;
	Sprite extraFace;
	private ClothButton top1Button;
	private ClothButton top2Button;
	private ClothButton top3Button;
	private ClothButton top4Button;
	private ClothButton top5Button;
	/**
	 * Created in init and kept paused until the first setStage restarts it.
	 */
	TimedTask faceResetTask;
	/**
	 * A hotspot tap clears this flag and Stage0ShowTask sets it again. While it is false, hotspot
	 * touches do not change the stage.
	 */
	boolean touchEnabled = true;

	public Stage0Scene() {
		new Random();
	}

	/**
	 * Runs once to build the scene. The faces list must exist before any face sprite is added.
	 */
	@Override
	protected void init() {
		this.faces = new ArrayList();
		
		//===========================================================
		// 背景
		//===========================================================
		this.background = new Sprite(0, 0, 480, 800, StringTable.getTexture("P0Bg2"));
		attachChild(this.background);
		
		//===========================================================
		// 配件1
		//===========================================================
		this.accessory1Button = new Stage0Accessory1Button(this, 72.0F, 12.0F, StringTable.getTexture("P0Acc1"));
		attachChild(this.accessory1Button);
		// Z indices rise through init from 0 here up to 100 for accessory 6, in the order the
		// buttons are attached.
		this.accessory1Button.setZIndex(0);
		
		//===========================================================
		// 主图
		//===========================================================
		Sprite mainSprite = new Sprite(0, 40, StringTable.getTexture("P0Main"));
		attachChild(mainSprite);
		
		Sprite face1 = new Sprite(161, 149, StringTable.getTexture("P0Face1"));
		attachChild(face1);
		this.faces.add(face1);
		
		Sprite face2 = new Sprite(165, 151, StringTable.getTexture("P0Face2"));
		attachChild(face2);
		this.faces.add(face2);
		// Only face1 starts visible. face2 and face3 appear later through onPhase and setStage.
		face2.setVisible(false);
		
		// 装饰4
		this.top4Button = new Stage0Top4Button(this, 163, 544, StringTable.getTexture("P0Top4"));
		attachChild(this.top4Button);
		this.top4Button.setZIndex(10);
		
		this.innerTopButton = new Stage0InnerTopButton(this, 168, 344, StringTable.getTexture("P0InnerTop"));
		attachChild(this.innerTopButton);
		this.innerTopButton.setZIndex(11);
		this.innerTopButton.innerLayer = true;

		this.innerDownButton = new Stage0InnerDownButton(this, 150, 576, StringTable.getTexture("P0InnerDown"));
		attachChild(this.innerDownButton);
		this.innerDownButton.setZIndex(12);
		this.innerDownButton.innerLayer = true;

		this.blockButton = new Stage0BlockButton(this, stageScene, 173, 589, StringTable.getTexture("P0Block"));
		attachChild(this.blockButton);
		// Starts hidden and gets no z index. It is tied to innerDownButton through nextButton
		// rather than added to the buttons list.
		this.blockButton.setVisible(false);
		this.innerDownButton.nextButton = this.blockButton;

		//===========================================================
		// 装饰
		//===========================================================
		// 装饰2
		this.top2Button = new Stage0Top2Button(this, 110, 223, StringTable.getTexture("P0Top2"));
		attachChild(this.top2Button);
		this.top2Button.setZIndex(20);
		
		// 装饰3
		this.top3Button = new Stage0Top3Button(this, 0, 513, StringTable.getTexture("P0Top3"));
		attachChild(this.top3Button);
		this.top3Button.setZIndex(30);
		
		// 装饰5
		this.top5Button = new Stage0Top5Button(this, 171, 420, StringTable.getTexture("P0Top5"));
		attachChild(this.top5Button);
		this.top5Button.setZIndex(40);
		
		// 装饰1
		this.top1Button = new Stage0Top1Button(this, 129, 239, StringTable.getTexture("P0Top1"));
		attachChild(this.top1Button);
		this.top1Button.setZIndex(50);
		
		//===========================================================
		// 配件
		//===========================================================
		// 配件5
		this.accessory5Button = new Stage0Accessory5Button(this, 180, 251, StringTable.getTexture("P0Acc5"));
		attachChild(this.accessory5Button);
		this.accessory5Button.setZIndex(60);
		
		// 配件4
		this.accessory4Button = new Stage0Accessory4Button(this, 89, 52, StringTable.getTexture("P0Acc4"));
		attachChild(this.accessory4Button);
		this.accessory4Button.setZIndex(70);
		
		//===========================================================
		// 额外图
		//===========================================================
		Sprite sprite16 = new Sprite(44, 40, 382, 450, StringTable.getTexture("P0Extra1"));
		attachChild(sprite16);
		
		Sprite face3 = new Sprite(157, 139, StringTable.getTexture("P0Face3"));
		attachChild(face3);
		this.faces.add(face3);
		face3.setVisible(false);
		
		//===========================================================
		// 配件
		//===========================================================
		// 配件3
		this.accessory3Button = new Stage0Accessory3Button(this, 385, 346, StringTable.getTexture("P0Acc3"));
		attachChild(this.accessory3Button);
		this.accessory3Button.setZIndex(80);
		
		// 配件2
		this.accessory2Button = new Stage0Accessory2Button(this, 6, 368, StringTable.getTexture("P0Acc2"));
		attachChild(this.accessory2Button);
		this.accessory2Button.setZIndex(90);
		
		// 配件6
		this.accessory6Button = new Stage0Accessory6Button(this, 138, 517, StringTable.getTexture("P0Acc6"));
		attachChild(this.accessory6Button);
		this.accessory6Button.setZIndex(100);
		
		this.extraFace = new Sprite(350, 103, StringTable.getTexture("P0Extra2"));
		attachChild(this.extraFace);
		// Hidden until setStage(3) shows it. onPhase leaves it alone, and the reset task hides it
		// again.
		this.extraFace.setVisible(false);
		
		//===========================================================
		// 拍A点
		//===========================================================
		Sprite sprite18 = new Stage0WhiteHotspot(this, 175, 329, 166, 123, StringTable.getTexture("White"));
		// Invisible tap target whose hitTest calls setStage(3). The same applies to the second
		// hotspot below.
		sprite18.setVisible(false);
		attachChild(sprite18);
		this.sprites.add(sprite18);

		//===========================================================
		// 拍B点
		//===========================================================
		Sprite sprite19 = new Stage0WhiteHotspotTwo(this, 221, 616, 68, 65, StringTable.getTexture("White"));
		sprite19.setVisible(false);
		attachChild(sprite19);
		this.sprites.add(sprite19);
		
		// Only these thirteen clothing buttons go into buttons. The block button and the hotspots
		// do not.
		this.buttons.add(this.accessory1Button);
		this.buttons.add(this.accessory2Button);
		this.buttons.add(this.accessory3Button);
		this.buttons.add(this.accessory4Button);
		this.buttons.add(this.accessory5Button);
		this.buttons.add(this.accessory6Button);
		this.buttons.add(this.top1Button);
		this.buttons.add(this.top2Button);
		this.buttons.add(this.top3Button);
		this.buttons.add(this.top4Button);
		this.buttons.add(this.top5Button);
		this.buttons.add(this.innerTopButton);
		this.buttons.add(this.innerDownButton);
		
        // Started and then paused at once, so nothing fires before the first setStage calls
        // restart.
        faceResetTask = new Stage0ResetTask(this, 1, false);
        faceResetTask.start();
        faceResetTask.paused = true;
	}

	/**
	 * Called with the win count. Every face is hidden, then faces[0] is shown for fewer than 9
	 * wins and faces[1] otherwise: 8 wins shows the first face, 9 shows the second. All clothing
	 * pieces and the background are made visible again.
	 */
	@Override
	public void onPhase(int wins) {
		// Progress goes back to 0, so the reset task's resting face starts again from the first
		// face.
		this.progress = 0;
		
		this.winCount = wins;
		for (Sprite s : this.faces) {
			s.setVisible(false);
		}
		if (this.winCount < 9) {
			this.faces.get(0).setVisible(true);
		}
		else {
			this.faces.get(1).setVisible(true);
		}
		
		this.accessory6Button.setVisible(true);
		this.accessory2Button.setVisible(true);
		this.accessory3Button.setVisible(true);
		this.accessory4Button.setVisible(true);
		this.accessory5Button.setVisible(true);
		this.top1Button.setVisible(true);
		this.top5Button.setVisible(true);
		this.top3Button.setVisible(true);
		this.top2Button.setVisible(true);
		this.top4Button.setVisible(true);
		this.accessory1Button.setVisible(true);
		this.background.setVisible(true);
		this.innerTopButton.setVisible(true);
		this.innerDownButton.setVisible(true);
	}

	/**
	 * progress only grows. From 0, setStage(3) makes it 2, and a later setStage(1) leaves it at 2.
	 * Index 1 shows faces[1], 2 shows faces[2], and 3 shows faces[2] plus extraFace. Any other
	 * index leaves every face hidden until the reset task fires.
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
		// When the restarted task fires, it shows faces[progress]. For example, after setStage(2)
		// from progress 0, the second face remains.
		faceResetTask.restart();
	}
}
