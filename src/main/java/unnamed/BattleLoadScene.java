/*
 * Shows a timed loading screen before a boss fight and registers the texture regions that fight
 * will use. onShow registers the atlas regions, builds the background, a stage banner and two
 * particle streams, then picks a boss behavior from GameState's boss index. That choice also loads
 * the boss's effect and sprite regions and plays its intro through showBossIntro. A task scheduled
 * for 6.3 s later hands off to "GameScene" through LoadFinishAction. onHide stops the emitters,
 * drops every reference and unloads textures, so the fields are usable only between onShow and
 * onHide.
 */
package unnamed;

import android.view.KeyEvent;

public final class BattleLoadScene extends Scene {
	public static BattleLoadScene instance;
	/**
	 * Created in onShow's boss switch; showBossIntro reads it, so it must be assigned before that
	 * call.
	 */
	private BossBase boss;
	private ParticleEmitter loadParticlesFront;
	private ParticleEmitter loadParticlesBack;
	private Sprite bossNameSprite;
	private Sprite bossArtSprite;

	@Override
	public void onInit() {

	}

	/**
	 * Adds the boss group at 1.5x scale plus the name and art sprites, then starts their
	 * slide-ins. The art sprite is created at x=-500, the same x its MoveXTo starts from, and
	 * after 0.2 s it eases toward 360 over 1 s. The name sprite is created at x=800 and, after a 1
	 * s delay, moves toward 70 over 0.5 s, so it arrives after the art has started moving.
	 */
	private void showBossIntro(String nameTexture, String artTexture) {
		boss.setScale(1.5F);
		touchHandler.attachChild(boss);
		bossNameSprite = new Sprite(800, 320, getTexture(nameTexture));
		touchHandler.attachChild(bossNameSprite);
		bossArtSprite = new Sprite(-500, 2, getTexture(artTexture));
		touchHandler.attachChild(bossArtSprite);
		// Clearing first leaves the new sequence as the only action driving the sprite.
		bossArtSprite.clearActions();
		bossArtSprite
				.addAction(new ActionSequence(new DelayAction(0.2F), new MoveXTo(
						1.0F, -500, 360, EaseOut.getInstance())));
		bossNameSprite.clearActions();
		bossNameSprite.addAction(new ActionSequence(new DelayAction(1.0F),
				new MoveXTo(0.5F, 800, 70, EaseBack.getInstance())));
		// Starts the boss's first clip and schedules the stop action that swaps it for the second
		// clip.
		boss.update();
	}

	@Override
	public void onShow() {
		// Each name is bound to an index inside its pack, and getTexture later looks regions up by
		// these names. The stage banner below builds "LoadStage" plus the boss index, so only
		// indices 0–2 match a region registered here.
		loadSceneAtlas("LoadTexture.xml")
				.addRegion("LoadBg", 0)
				.addRegion("LoadParticle", 1)
				.addRegion("LoadStage0", 2)
				.addRegion("LoadStage1", 3)
				.addRegion("LoadStage2", 4);
		loadSceneAtlas("StageTexture.xml")
				.addRegion("StageBg", 12)
				.addRegion("BossName0", 0)
				.addRegion("BossName1", 1)
				.addRegion("BossName2", 2)
				.addRegion("StageBtn", 13);
		loadSceneAtlas("Stage2Texture.xml")
				.addRegion("BossArt0", 0)
				.addRegion("BossArt1", 1)
				.addRegion("BossArt2", 2);
		loadTexturePack("GameTexture.xml")
				.addRegion("SuperBg", 15)
				.addRegion("GamePanel", 3)
				.addRegion("WinBg", 18)
				.addRegion("AtkBtn", 0)
				.addRegion("JumpBtn", 10)
				.addRegion("MoveBtn", 12)
				.addRegion("EnergyBtn", 1)
				.addRegion("BossWarning", 16)
				.addRegion("HpBarBlack", 5)
				.addRegion("HpBarRed", 8)
				.addRegion("HpBarYellow", 9)
				.addRegion("HpBarGreen", 6)
				.addRegion("HpBarOutline", 7)
				.addRegion("ExitBtn", 2)
				.addRegion("ResumeBtn", 14)
				.addRegion("Pause", 13)
				.addRegion("Win", 17)
				.addRegion("Lose", 11)
				.addRegion("Hit", 4);

		Sprite background = new Sprite(0, 0, 800, 480, getTexture("LoadBg"));
		touchHandler.attachChild(background);
		// Boss index 1 gives "LoadStage1"; any index outside 0–2 names no registered region.
		Sprite loadStage = new Sprite(0, 158, 800, 136, getTexture("LoadStage"
				+ GameState.getInstance().getBoss()));
		touchHandler.attachChild(loadStage);
		// Both emitters use the same setup and differ only in y (50 vs 370) and emitter height
		// (130 vs 140). They spawn at x=800, the right edge of the 800-wide screen, with negative
		// velocity bounds, so particles stream leftwards across the banner.
		ParticleSystem particleFront = new ParticleSystem(getTexture("LoadParticle"),
				10, 25, 50);
		particleFront.setVelocityRange(-500, -2000, 0, 0);
		particleFront.x = 800;
		particleFront.y = 50;
		particleFront.setAlphaRange(0.3F, 1.0F);
		particleFront.shape = ParticleShape.RECTANGLE;
		particleFront.width = 10;
		particleFront.height = 130;
		particleFront.scaleX = 2;
		particleFront.scaleY = 2;
		// The wrapper is what gets attached; start() is called only after the boss setup below.
		loadParticlesFront = new ParticleEmitter(particleFront);
		touchHandler.attachChild(loadParticlesFront);
		ParticleSystem particleBack = new ParticleSystem(getTexture("LoadParticle"), 10,
				25, 50);
		particleBack.setVelocityRange(-500, -2000, 0, 0);
		particleBack.x = 800;
		particleBack.y = 370;
		particleBack.setAlphaRange(0.3F, 1.0F);
		particleBack.shape = ParticleShape.RECTANGLE;
		particleBack.width = 10;
		particleBack.height = 140;
		particleBack.scaleX = 2;
		particleBack.scaleY = 2;
		loadParticlesBack = new ParticleEmitter(particleBack);
		touchHandler.attachChild(loadParticlesBack);
		// Each case loads the two shared effect packs, one extra effect pack and the boss's own
		// sprite pack before constructing its behavior. The behavior's AnimatedSprites are built
		// from region prefixes such as "B0KnifeAtk", which is why the packs come first. An index
		// outside 0–2 leaves boss null and registers no "GameBg" region.
		switch (GameState.getInstance().getBoss()) {
		case 0:
			loadEffectTextures();
			loadEffect2Textures();
			loadBoss1Textures();
			boss = new Boss0Behavior(this, 260, 290);
			showBossIntro("BossName0", "BossArt0");
			// Every case registers the same name "GameBg": bosses 0 and 1 take regions 0 and 1 of
			// GameBg0Texture, and boss 2 takes region 0 of GameBg1Texture.
			loadTexturePack("GameBg0Texture.xml").addRegion("GameBg",
					0);
			break;
		case 1:
			loadEffectTextures();
			loadEffect2Textures();
			loadEffect3Textures();
			loadBoss2Textures();
			boss = new Boss1Behavior(this, 260, 290);
			showBossIntro("BossName1", "BossArt1");
			loadTexturePack("GameBg0Texture.xml").addRegion("GameBg",
					1);
			break;
		case 2:
			loadEffectTextures();
			loadEffect2Textures();
			loadEffect4Textures();
			loadBoss3Textures();
			boss = new Boss2Behavior(this, 260, 290);
			showBossIntro("BossName2", "BossArt2");
			loadTexturePack("GameBg1Texture.xml").addRegion("GameBg",
					0);
			break;
		}
		playSound("Load");
		loadParticlesFront.start();
		loadParticlesBack.start();
		// The 6.3 s delay is longer than each boss's 3.5 s or 4 s clip swap, so the second clip is
		// already playing when LoadFinishAction switches to "GameScene".
		TimedTask resetStage = schedule(6.3F, new LoadFinishAction(this));
		resetStage.start();
	}

	@Override
	public void onHide() {
		// The emitters are stopped before their references are dropped, and unloadTextures runs
		// once nothing here holds sprites; clearScene runs last.
		finishScene(false);
		SoundManager.getInstance().setPaused(true);
		loadParticlesFront.stop();
		loadParticlesBack.stop();
		loadParticlesFront = null;
		loadParticlesBack = null;
		bossNameSprite = null;
		bossArtSprite = null;
		boss = null;
		unloadTextures();
		clearScene();
	}

	/**
	 * Each loop binds prefix plus frame number to a contiguous index run: Dash0–4 map to 16–20,
	 * DashAtk0–4 to 11–15, AirPush0–10 to 0–10 and KnifeHit0–14 to 21–35.
	 */
	private void loadEffectTextures() {
		TexturePackRegions effect = loadTexturePack("EffectTexture.xml");
		for (int i = 0; i < 5; i++) {
			effect.addRegion("Dash" + i, 16 + i);
		}
		for (int i = 0; i < 5; i++) {
			effect.addRegion("DashAtk" + i, 11 + i);
		}
		for (int i = 0; i < 11; i++) {
			effect.addRegion("AirPush" + i, 0 + i);
		}
		for (int i = 0; i < 15; i++) {
			effect.addRegion("KnifeHit" + i, 21 + i);
		}
	}

	private void loadEffect2Textures() {
		TexturePackRegions effect2 = loadTexturePack("Effect2Texture.xml");
		// Warning is a single region, while Natural and Isaac are tiled regions. Super0–18 map to
		// 31–49, LineExplosion0–16 to 13–29 and Dust0–11 to 0–11.
		effect2.addRegion("Warning", 50).addTiledRegion("Natural", 30, 2, 1).addTiledRegion("Isaac", 12, 2, 1);
		for (int i = 0; i < 19; i++) {
			effect2.addRegion("Super" + i, 31 + i);
		}
		for (int i = 0; i < 17; i++) {
			effect2.addRegion("LineExplosion" + i, 13 + i);
		}
		for (int i = 0; i < 12; i++) {
			effect2.addRegion("Dust" + i, 0 + i);
		}
	}

	/**
	 * Loaded only for boss index 1: DarkExplosion0–14 map to 0–14 and Shockwave0–9 to 15–24.
	 */
	private void loadEffect3Textures() {
		TexturePackRegions effect3 = loadTexturePack("Effect3Texture.xml");
		for (int i = 0; i < 15; i++) {
			effect3.addRegion("DarkExplosion" + i, 0 + i);
		}
		for (int i = 0; i < 10; i++) {
			effect3.addRegion("Shockwave" + i, 15 + i);
		}
	}

	/**
	 * Loaded only for boss index 2: Claw0–3 map to 4–7, SideKick0–3 to 0–3, Shock0–4 to 8–12 and
	 * Wave0–3 to 13–16.
	 */
	private void loadEffect4Textures() {
		TexturePackRegions effect4 = loadTexturePack("Effect4Texture.xml");
		for (int i = 0; i < 4; i++) {
			effect4.addRegion("Claw" + i, 4 + i);
		}
		for (int i = 0; i < 4; i++) {
			effect4.addRegion("SideKick" + i, 0 + i);
		}
		for (int i = 0; i < 5; i++) {
			effect4.addRegion("Shock" + i, 8 + i);
		}
		for (int i = 0; i < 4; i++) {
			effect4.addRegion("Wave" + i, 13 + i);
		}
	}

	/**
	 * Sprite pack for boss index 0, with every name prefixed "B0". "B0JumpUp" + 0 yields the
	 * single region "B0JumpUp0". Any lookup of the dash-attack frames must use the spelling
	 * "B0DashtAtk" exactly as registered.
	 */
	private void loadBoss1Textures() {
		TexturePackRegions boss1 = loadTexturePack("Boss1Texture.xml");
		boss1.addRegion("B0Face", 13);
		for (int i = 0; i < 6; i++) {
			boss1.addRegion("B0Standby" + i, 20 + i);
		}
		for (int i = 0; i < 6; i++) {
			boss1.addRegion("B0Walk" + i, 32 + i);
		}
		for (int i = 0; i < 3; i++) {
			boss1.addRegion("B0Dash" + i, 3 + i);
		}
		boss1.addRegion("B0JumpUp" + 0, 16);
		for (int i = 0; i < 2; i++) {
			boss1.addRegion("B0JumpDown" + i, 14 + i);
		}
		for (int i = 0; i < 6; i++) {
			boss1.addRegion("B0UpAtk" + i, 26 + i);
		}
		for (int i = 0; i < 2; i++) {
			boss1.addRegion("B0DashtAtk" + i, 6 + i);
		}
		for (int i = 0; i < 3; i++) {
			boss1.addRegion("B0KnifeAtk" + i, 17 + i);
		}
		for (int i = 0; i < 3; i++) {
			boss1.addRegion("B0BurstAtk" + i, 0 + i);
		}
		for (int i = 0; i < 5; i++) {
			boss1.addRegion("B0Die" + i, 8 + i);
		}
	}

	/**
	 * Sprite pack for boss index 1. B1Evade0–7 (indices 5–12) and B1SummonAtk0–11 (indices 38–49)
	 * back the frame lists in Boss1Behavior, which reach frame 7 and frame 8 respectively.
	 */
	private void loadBoss2Textures() {
		TexturePackRegions boss2 = loadTexturePack("Boss2Texture.xml");
		boss2.addRegion("B1Face", 13);
		for (int i = 0; i < 8; i++) {
			boss2.addRegion("B1Standby" + i, 30 + i);
		}
		for (int i = 0; i < 8; i++) {
			boss2.addRegion("B1Evade" + i, 5 + i);
		}
		for (int i = 0; i < 12; i++) {
			boss2.addRegion("B1SummonAtk" + i, 38 + i);
		}
		for (int i = 0; i < 9; i++) {
			boss2.addRegion("B1PushAtk" + i, 21 + i);
		}
		for (int i = 0; i < 7; i++) {
			boss2.addRegion("B1KickAtk" + i, 14 + i);
		}
		for (int i = 0; i < 5; i++) {
			boss2.addRegion("B1Die" + i, 0 + i);
		}
		for (int i = 0; i < 4; i++) {
			boss2.addRegion("B1SuperPre" + i, 64 + i);
		}
		for (int i = 0; i < 14; i++) {
			boss2.addRegion("B1Super" + i, 50 + i);
		}
	}

	/**
	 * Sprite pack for boss index 2, where several sequences are not contiguous. B2ChangeRise0–2
	 * take 12, 13 and 46, and B2Change0–6 take 6–12 while B2Change7 takes 83. The loops with i <=
	 * 0 run once, producing "B2JumpUp0" and "B2JumpDown0".
	 */
	private void loadBoss3Textures() {
		TexturePackRegions boss3 = loadTexturePack("Boss3Texture.xml");
		boss3.addRegion("B2Face", 26);
		for (int i = 0; i < 12; i++) {
			boss3.addRegion("B2Standby" + i, 58 + i);
		}
		boss3.addRegion("B2ChangeRise" + 0, 12);
		boss3.addRegion("B2ChangeRise" + 1, 13);
		boss3.addRegion("B2ChangeRise" + 2, 46);
		for (int i = 0; i < 4; i++) {
			boss3.addRegion("B2Wolf" + i, 80 + i);
		}
		for (int i = 0; i <= 0; i++) {
			boss3.addRegion("B2JumpUp" + i, 28);
		}
		for (int i = 0; i <= 0; i++) {
			boss3.addRegion("B2JumpDown" + i, 27);
		}
		for (int i = 0; i < 10; i++) {
			boss3.addRegion("B2Walk" + i, 70 + i);
		}
		for (int i = 0; i < 3; i++) {
			boss3.addRegion("B2Squat" + i, 44 + i);
		}
		for (int i = 0; i < 8; i++) {
			boss3.addRegion("B2SquatAtk" + i, 47 + i);
		}
		for (int i = 0; i < 3; i++) {
			boss3.addRegion("B2SquatKick" + i, 55 + i);
		}
		for (int i = 0; i < 4; i++) {
			boss3.addRegion("B2Rise" + i, 40 + i);
		}
		for (int i = 0; i < 6; i++) {
			boss3.addRegion("B2AirKick" + i, 0 + i);
		}
		for (int i = 0; i < 2; i++) {
			boss3.addRegion("B2Dash" + i, 14 + i);
		}
		for (int i = 0; i < 4; i++) {
			boss3.addRegion("B2Punch" + i, 33 + i);
		}
		for (int i = 0; i < 5; i++) {
			boss3.addRegion("B2DashKick" + i, 16 + i);
		}
		for (int i = 0; i < 4; i++) {
			boss3.addRegion("B2Kick" + i, 29 + i);
		}
		for (int i = 0; i < 5; i++) {
			boss3.addRegion("B2Die" + i, 21 + i);
		}
		for (int i = 0; i < 7; i++) {
			boss3.addRegion("B2Change" + i, 6 + i);
		}
		boss3.addRegion("B2Change" + 7, 83);
		for (int i = 0; i < 3; i++) {
			boss3.addRegion("B2Recover" + i, 37 + i);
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
				return true;
			}
		}
		return false;
	}
}
