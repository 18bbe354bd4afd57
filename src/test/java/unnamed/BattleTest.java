package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

import standin.Coins;

/** The battle: loading, the player's controls, the three bosses, pause, win and lose. */
public class BattleTest extends FromTheStageSelect {
	private GameScene game;
	private RockPlayer player;

	/**
	 * Taps the boss and the level on the stage select and buys the 1-hour pass, which starts the
	 * battle; with an E-can the pass's battle is left and the E-can bought before Play. Waits for the fight.
	 */
	private void startBattle(int boss, int level, boolean eCan) throws Exception {
		Coins.give(wallet, ACCOUNT, 6500);
		if (eCan) {
			buyPassAndLeaveItsBattle();
		}
		if (boss > 0) {
			tap(450, 116 + 95 * boss);
		}
		if (level > 0) {
			tap(50, 450); // fans the level buttons out
			tap(50, 450 - 60 * level);
		}
		if (eCan) {
			tap(150, 440); // Play
			passUntil(() -> WalletDialog.getInstance().walletBalance.getValue() == 1500);
			tap(535, 360); // Buy
		} else {
			buyHourPass();
		}
		passUntil(() -> activity.getCurrentScene() instanceof BattleLoadScene);
		passUntil(() -> activity.getCurrentScene() instanceof GameScene);
		game = (GameScene) activity.getCurrentScene();
		player = game.player;
		pass(3F); // the WARNING, the player's arrival and the life bars filling
	}

	@Test
	public void loadShowsTheChosenBossThenTheFightStarts() throws Exception {
		startBattle(1, 0, false);
		assertTrue(game.boss instanceof BossLevelScene);
		assertTrue(player.isActive());
		assertTrue(game.boss.locked);
		assertFalse(game.bossWarning.isVisible());
		assertEquals(Ease.DEFAULT, game.boss.life.get().intValue());
	}

	@Test
	public void controlsMoveFireAndJump() throws Exception {
		startBattle(0, 0, false);
		game.boss.setLocked(false);
		game.boss.resetToIdle();
		game.boss.setPosition(700, 370); // out of the player's way and shot
		float x = player.getX();
		touch(MotionEvent.ACTION_DOWN, 180, 430); // right half of the move pad
		pass(0.3F);
		assertTrue(player.getX() > x + 50);
		touch(MotionEvent.ACTION_UP, 180, 430);
		pass(0.3F);
		x = player.getX();
		pass(0.3F);
		assertEquals(x, player.getX(), 0.01F);

		touch(MotionEvent.ACTION_DOWN, 580, 420); // fire
		touch(MotionEvent.ACTION_UP, 580, 420);
		pass(0.1F);
		ReboundBall bullet = (ReboundBall) player.getBullet(0);
		assertTrue(bullet.isVisible());
		assertSame(game.touchHandler, bullet.parent);

		touch(MotionEvent.ACTION_DOWN, 700, 360); // jump
		pass(0.2F);
		assertTrue(player.getY() < 370);
		touch(MotionEvent.ACTION_UP, 700, 360);
		pass(1F);
		assertEquals(370, player.getY(), 0.01F);
	}

	@Test
	public void shotsHurtTheBossAndTheBossHurtsThePlayer() throws Exception {
		startBattle(2, 0, false);
		BaseLevelScene boss = game.boss;
		int life = boss.life.get();
		boss.setLocked(false);
		boss.resetToIdle();
		boss.setPosition(500, 370);
		player.attack();
		pass(1F);
		assertEquals(life - 1, boss.life.get().intValue());

		boss.setLocked(true);
		player.setPosition(boss.getX(), player.getY());
		pass(2F);
		assertTrue(player.getLife() < Ease.maxLife.get());
	}

	@Test
	public void backPausesTheBossAndResumeGoesOn() throws Exception {
		startBattle(0, 2, false);
		back();
		assertFalse(game.boss.locked);
		float x = game.boss.getX();
		int cooldown = game.boss.specialCounter.get();
		pass(2F);
		assertEquals(cooldown, game.boss.specialCounter.get().intValue());
		assertEquals(x, game.boss.getX(), 0.01F);
		touch(MotionEvent.ACTION_DOWN, 60, 330); // Resume
		touch(MotionEvent.ACTION_UP, 60, 330);
		pass(0.2F);
		assertTrue(game.boss.locked);
		back();
		touch(MotionEvent.ACTION_DOWN, 740, 330); // Exit
		touch(MotionEvent.ACTION_UP, 740, 330);
		pass(1F);
		assertTrue(activity.getCurrentScene() instanceof StageSelectScene);
	}

	@Test
	public void bossAtNoLifeGivesTheWinnerSceneAndTheGalleryCard() throws Exception {
		startBattle(1, 0, false);
		game.boss.setLocked(false);
		game.boss.life.set(1);
		assertTrue(game.boss.onHit(1));
		assertTrue(game.boss.isFinished());
		assertTrue(game.winSign.isVisible());
		pass(8F);
		assertTrue(activity.getCurrentScene() instanceof WinnerScene);
		assertEquals(1, SaveSlots.getInstance().getSlot(1));
		assertEquals(1, SaveSlots.getInstance().store.getInt("b1", 0));
		WinnerScene.getInstance().recordWin(1); // b<n> counts the wins
		assertEquals(2, SaveSlots.getInstance().store.getInt("b1", 0));
	}

	@Test
	public void playerAtNoLifeShowsLoseAndLeaves() throws Exception {
		startBattle(2, 1, false);
		assertTrue(player.tryDamage(Ease.maxLife.get()));
		assertEquals(0, player.getLife());
		assertFalse(game.boss.locked);
		pass(2F);
		assertTrue(game.loseSign.isVisible());
		assertTrue(activity.getCurrentScene() instanceof GameScene);
		pass(5F);
		assertTrue(activity.getCurrentScene() instanceof StageSelectScene);
	}

	@Test
	public void damageRules() throws Exception {
		startBattle(1, 0, false);
		BaseLevelScene boss = game.boss;
		boss.setLocked(false);
		int life = boss.life.get();
		assertTrue(boss.onHit(1));
		assertFalse(boss.onHit(1)); // a hit is followed by a short invulnerability
		assertEquals(life - 1, boss.life.get().intValue());
		pass(0.7F);
		assertTrue(boss.onHit(1));
		assertEquals(life - 2, boss.life.get().intValue());

		assertTrue(player.tryDamage(3));
		player.hurt();
		assertFalse(player.tryDamage(3)); // hurt: no damage until the hurt animation ends
		assertEquals(Ease.maxLife.get() - 3, player.getLife());
	}

	@Test
	public void underSevenLifeTheAlarmBlinksAndTheECanHealsOnce() throws Exception {
		startBattle(0, 0, true);
		game.boss.setLocked(false);
		HudPanel hud = HudPanel.getInstance();
		assertTrue(hud.energyButton.isVisible());
		player.setPosition(50, player.getY()); // away from the boss
		player.tryDamage(22);
		assertTrue(hud.energyIcon.isVisible()); // the alarm
		passUntil(() -> hud.energyIcon.getScale() > 1.5F);
		pass(1F);
		int life = player.getLife();
		touch(MotionEvent.ACTION_DOWN, 380, 410);
		touch(MotionEvent.ACTION_UP, 380, 410);
		int healed = life + Ease.healAmount.get();
		assertEquals(healed, player.getLife());
		assertFalse(hud.energyButton.isVisible());
		assertFalse(hud.energyIcon.isVisible());
		assertFalse(SaveSlots.getInstance().loaded);
		touch(MotionEvent.ACTION_DOWN, 380, 410);
		touch(MotionEvent.ACTION_UP, 380, 410);
		assertEquals(healed, player.getLife());
		pass(2F);
		assertFalse(player.healEffect.isVisible());
	}

	@Test
	public void bossOneChoosesACloseAttackWhenThePlayerIsNear() throws Exception {
		startBattle(1, 1, false);
		BossLevelScene boss = (BossLevelScene) game.boss;
		boss.resetToIdle();
		player.setPosition(boss.getX() - 60, player.getY());
		boss.aiTimer.onFire();
		assertFalse(boss.canAct);
		assertTrue(boss.summonAttack.isVisible() || boss.kickAttack.isVisible() || boss.evadeAnim.isVisible());
		assertFalse(boss.pushAttack.isVisible());
	}

	/** Boss 0 and boss 2 act on their own AI, and their attacks hurt the player within their reach. */
	private void bossActsOnItsOwn(int boss, Class<?> type) throws Exception {
		startBattle(boss, 0, false);
		assertTrue(type.isInstance(game.boss));
		passUntil(() -> !game.boss.canAct); // an attack, dash or squat of its own
		passUntil(() -> game.boss.canAct); // which ends
		player.setPosition(game.boss.getX() - 30, player.getY()); // in its reach
		passUntil(() -> player.getLife() < Ease.maxLife.get());
	}

	@Test
	public void bossZeroActsOnItsOwnAi() throws Exception {
		bossActsOnItsOwn(0, PlayerCharacter.class);
	}

	@Test
	public void bossTwoActsOnItsOwnAi() throws Exception {
		bossActsOnItsOwn(2, Boss2Fighter.class);
	}
}
