/*
 * Singleton player character that owns its animations and effects as children, a pool of three
 * bullets, and flags that the small listener and timer classes read and write. Input methods
 * (moveLeft, moveRight, jump, attack) act only while active; tween and animation callbacks then
 * advance the state, e.g. jump, JumpEndListener, JumpDownTimer, jumpDown, LandListener. tryDamage
 * applies hits, updates HUD and hit counters, and runs the loss sequence at zero life. isHurt
 * starts true, so jump, attack and damage stay refused until reset() clears it.
 */
package unnamed;

import com.gameanalytics.android.GameAnalytics;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class RockPlayer extends Actor
{
	private static RockPlayer instance;
	
	GameScene gameScene = GameScene.getInstance();

	boolean grounded = true;
	boolean isDiving = false;
	boolean isJumping = false;
	boolean moveQueued = false;
	boolean attackQueued = false;
	boolean isHurt = true;
	/**
	 * Gates all input; ShowEndListener sets it after the intro, while DeactivateTimer and
	 * WinAnimationListener clear it.
	 */
	boolean active = false;
	
	/**
	 * shotCount and missCount feed getAccuracy(), and reset() zeroes both.
	 */
	private int shotCount = 0;
	private int missCount = 0;
	
	/**
	 * Fixed pool of three bullets; attack() treats a bullet as free when it is invisible.
	 */
	private ArrayList<ReboundBall> bullets = new ArrayList<ReboundBall>();
	
	private EventListener jumpEndListener = new JumpEndListener(this);
	
	private EventListener landListener = new LandListener(this);
	private AnimationListener hitEndListener = new HideOnEndListener(this);
	private HealListener healListener = new HealListener(this);
	
	public EventListener wallListener = new WallHitListener(this);
	private TimedTask attackCooldown = new AttackCooldownTimer(this, 0.3f);
	
	private AnimatedSprite standbyAnim;
	AnimatedSprite jumpUpAnim;
	AnimatedSprite jumpDownAnim;
	AnimatedSprite walkAnim;
	AnimatedSprite walkAttackAnim;
	AnimatedSprite attackAnim;
	private AnimatedSprite jumpAttackAnim;
	private AnimatedSprite showAnim;
	AnimatedSprite winAnim;
	private AnimatedSprite hurtAnim;
	
	private AnimatedSprite hitEffect;
	Button healEffect;
	Sprite lightEffect;
	/**
	 * Kept started but paused; JumpEndListener unpauses it, and it pauses again after calling
	 * jumpDown().
	 */
	TimedTask jumpDownTimer;

	private RockPlayer()
	{
		super(200, 370, -13, -80, 30, 50);

		// Started and then paused; attack() unpauses it, and its onFire pauses it again.
		attackCooldown.start();
		attackCooldown.paused = true;

		standbyAnim = new AnimatedSprite(0.06f, "RockStandby", 4, 36);
		attachChild(standbyAnim);
		jumpUpAnim = new AnimatedSprite(0.06f, "RockJumpUp", 5, 36);
		attachChild(jumpUpAnim);
		jumpDownAnim = new AnimatedSprite(0.06f, "RockJumpDown", 3, 36);
		attachChild(jumpDownAnim);
		walkAnim = new AnimatedSprite(0.06f, "RockWalk", 13, 36);
		attachChild(walkAnim);
		walkAttackAnim = new AnimatedSprite(0.06f, "RockWalkAtk", 13, 36);
		attachChild(walkAttackAnim);
		walkAttackAnim.setPosition(-8, 0);

		int[] frames =
		{ 0, 1, 2, 1 };
		attackAnim = new AttackAnimation(this, 0.06f, "RockAtk", frames, 36);
		attachChild(attackAnim);
		attackAnim.listener = new StandbyListener2(this);

		jumpAttackAnim = new AnimatedSprite(0.4f, "RockJumpAtk", 1, 36);
		attachChild(jumpAttackAnim);
		jumpAttackAnim.listener = new AttackEndListener(this);

		int[] frames2 =
		{ 0, 1, 2, 3, 3, 4, 5 };
		showAnim = new AnimatedSprite(0.08f, "RockShow", frames2, 36);
		attachChild(showAnim);
		showAnim.listener = new ShowEndListener(this);
		
		// The win sequence holds frame 2 for 25 of its 27 steps, so at 0.08 s a step it lasts 2.16
		// s.
		int[] temp = new int[27];
		temp[0] = 0;
		temp[1] = 1;
		temp[2] = 2;
		for(int i = 3; i < temp.length; i++)
		{
			temp[i] = 2;
		}
		winAnim = new AnimatedSprite(0.08f, "RockWin", temp, 36);
		attachChild(winAnim);
		winAnim.listener = new WinAnimationListener(this);
		
		hurtAnim = new AnimatedSprite(0.03f, "RockHurt", 16, 36);
		attachChild(hurtAnim);
		hurtAnim.listener = new HurtEndListener(this);
		
		// The hit effect runs 25 frames a second, and HideOnEndListener hides it when done.
		hitEffect = new AnimatedSprite(1f / 25f, "Hit", 7, 12);
		attachChild(hitEffect);
		hitEffect.setPosition(0, -10);
		hitEffect.setBlendFunction(770, 1);
		hitEffect.listener = hitEndListener;

		Skin skin = gameScene.getSkin("Heal");
		healEffect = new Button(-48, -80, 100, 100, skin);
		healEffect.setVisible(false);
		attachChild(healEffect);
		
		Texture tex = gameScene.getTexture("RockLight");
		lightEffect = new Sprite(-25, -98, tex);
		lightEffect.setVisible(false);
		attachChild(lightEffect);

		// 1 faces right and -1 faces left, as the bullet code in attack() shows.
		this.direction = 1;

		setRange(2);
		
		// Started then paused, like attackCooldown, so JumpEndListener only has to clear paused.
		jumpDownTimer = new JumpDownTimer (this, 0.05f);
		jumpDownTimer.start();
		jumpDownTimer.paused = true;

		// Each bullet gets its own deepCopy of the skin rather than sharing one instance.
		for(int i = 0; i < 3; i++)
		{
			Skin bulletskin = gameScene.getSkin("RockBullet").deepCopy();
			bullets.add(new ReboundBall(0, 0, bulletskin));
		}

		standby();
	}

	/**
	 * Starts walking in the current direction, keeping the jump animation while airborne.
	 */
	void processQueuedMove()
	{
		// Ignored while inactive or dead. On the ground it switches to the walk loop; in the air
		// it only updates the facing and keeps the jump pose.
		if(active && life.get() > 0)
		{
			moveQueued = true;
			// The range is 300 while walking, 0 after stopMoving() and speed / 4 during hurt().
			setRange(300);

			if(!isJumping && !isDiving)
			{
				playAnim(walkAnim);
			}
			else
			{
				updateDirection();
			}
		}
	}

	public static RockPlayer getInstance()
	{
		// Created on the first call; every later caller shares this one player.
		if(instance == null)
			instance = new RockPlayer();
		
		return instance;
	}

	public Button getBullet(int index)
	{
		// index must be 0 to getBulletCount() - 1, or ArrayList.get throws.
		return bullets.get(index);
	}
	
	@Override
	protected void update(float delta)
	{
		super.update(delta);

		// While alive, x is clamped to 50..750, e.g. x 780 becomes 750; after death this is
		// skipped so tryDamage can park the player at -1000.
		if(life.get() > 0)
		{
			if(getX() < 50)
			{
				setPosition(50, getY());
			}
			else if(getX() >= 750)
			{
				setPosition(750, getY());
			}
		}
	}

	public boolean tryDamage(int dmg)
	{
		boolean damaged = false;
		
		// Refused while inactive, hurt, already finished, or once the level has ended. The return
		// value tells whether damage was applied; this method does not set isHurt.
		if(active && !isHurt && !finished && !GameState.getInstance().currentLevel.isFinished())
		{
			hitEffect.playLoop(false);

			// A hit on the player resets the left hit counters and the streak, adds to
			// rightHitCount and restarts the boss hit timer.
			gameScene.resetLeftHits();
			gameScene.rightHitCount++;
			gameScene.hitStreak = 0;
			gameScene.bossHitTimer.paused = false;

			// The combo label shows from the second hit on; counts above 9 are drawn at x 590
			// instead of 640 to fit two digits.
			if(gameScene.rightHitCount >= 2)
			{
				gameScene.rightHitText.clearActions();
				gameScene.rightHitText.addAction(new FadeTo(0.15f, 0, 1));
				gameScene.rightHitText.addAction(new ScaleTo(0.15f, 2f, 1));

				if(gameScene.rightHitCount > 9)
				{
					gameScene.rightHitText.setPosition(590, gameScene.rightHitText.getY());
				}
				else
				{
					gameScene.rightHitText.setPosition(640, gameScene.rightHitText.getY());
				}

				gameScene.rightHitText.setText(gameScene.rightHitCount + "");
				gameScene.rightHitIcon.setVisible(true);
				gameScene.rightHitText.setVisible(true);
			}

			life.add(-dmg);

			// Below 7 life, the energy icon starts a pulsing alarm loop, only if the energy button
			// shows and the icon is not already visible, so it starts once.
			if(life.get() < 7)
			{
				HudPanel hud = HudPanel.getInstance();
				
				if (hud.energyButton.isVisible() && !hud.energyIcon.isVisible()&& !GameState.getInstance().currentLevel.isFinished())
				{
					hud.energyIcon.setVisible(true);
					hud.energyIcon.clearActions();
					hud.energyIcon.addAction(new RepeatAction(new ActionSequence(hud.alarmListener, new ParallelAction(new FadeTo(0.3f, 1, 0), new ScaleTo(0.3f, 1, 2)), new DelayAction(0.4f))));
				}
			}
			
			// At zero or less, life is clamped to 0 and finished is set so later hits are refused.
			// The loss sequence then runs: die sound, boss unlocked, LoseCallback after 1 second,
			// death ring burst, and the lose sign's delayed fade and scale.
			if(life.get() <= 0)
			{
				finished = true;
				life.set(0);
				
				gameScene.playSound("RockDie");
				stopCurrent();
				GameScene gamePlay = GameScene.getInstance();
				gamePlay.boss.setLocked(false);

				TimedTask die = gamePlay.schedule(1, new LoseCallback(gamePlay));
				die.start();

				gamePlay.deathRing.setPosition(gamePlay.player.getX(), gamePlay.player.getY());
				gamePlay.deathRing.launchRocks();
				gamePlay.loseSign.setAlpha(0);
				gamePlay.loseSign.clearActions();
				gamePlay.loseSign.addAction(new ActionSequence(new DelayAction(1.7f), new FadeTo(0.5f, 0, 1), new DelayAction(2), new ScaleTo(0.5f, 1, 2, Easing.get())));
				gamePlay.loseSign.addAction(new ActionSequence(gamePlay.hideWinBgListener, new DelayAction(1.7f), new ScaleTo(0.5f, 3, 1, Easing.get()), new DelayAction(2), new FadeTo(0.5f, 1, 0), new DelayAction(0.5f)));
				gamePlay.loseSign.setVisible(true);
				GameAnalytics.newDesignEvent("Lose : " + GameState.getInstance().getBoss() + " : " + "Level " + gamePlay.gameState.getLevel());
				
				// Moved far off-screen; update() no longer clamps x once life is 0.
				this.setPosition(-1000, -1000);
				HudPanel.getInstance().hideEnergyIcon();
				
			}
			
			// The HP bar takes a percentage, e.g. 15 of 20 life gives 75.
			float ratio = (float)life.get() / (float)maxLife.get();
			HudPanel.getInstance().setHp(100 * ratio);

			damaged = true;
		}
		
		return damaged;
	}
	
	@Override
	public void onFinish()
	{
		// Zero range stops movement; ShowEndListener activates the player when the show animation
		// ends.
		setRange(0);
		play(showAnim, false);
	}

	public boolean isActive()
	{
		return active;
	}

	public String getAccuracy()
	{
		String ratioStr;

		// With no shots the result is "0", which avoids dividing by zero. E.g. 8 shots and 2
		// misses give 100 - 25 = 75, and "#.##" keeps up to two decimals, so 3 shots and 1 miss
		// give 66.67.
		if(shotCount <= 0)
			ratioStr = "0";
		else
		{
			float ratio = 100 - (float)(missCount * 100) / (float)shotCount;
			DecimalFormat formatter = new DecimalFormat("#.##");
			ratioStr = formatter.format(ratio);
		}

		return ratioStr;
	}

	public void addMiss()
	{
		missCount += 1;
	}

	public String getLifeRatio()
	{
		// Percentage of Ease.maxLife with up to two decimals, e.g. 7 of 12 gives 58.33.
		float ratio = (float)life.get() * 100 / (float)Ease.maxLife.get();
		DecimalFormat formatter = new DecimalFormat("#.##");
		String ratioStr = formatter.format(ratio);

		return ratioStr;
	}

	public int getLife()
	{
		return life.get();
	}

	public int getBulletCount()
	{
		return bullets.size();
	}

	public void jump()
	{
		// Only from the ground, and only while active, unhurt and alive.
		if(active && grounded && !isHurt && life.get() > 0)
		{
			gameScene.playSound("RockJump");

			grounded = false;
			isJumping = true;
			play(jumpUpAnim, false);

			clearActions();
			// The rise is two tweens from height to height - 100 in 0.221 s, then to height - 150.
			// jumpEndListener fires at the end of the second and unpauses jumpDownTimer.
			addAction(new ActionSequence(new SlideAction(0.221f, this.height, this.height - 100), new SlideAction(0.16899998f, this.height - 100, this.height - 150, jumpEndListener)));
		}
	}

	public void jumpDown()
	{
		// Skipped if already diving, not jumping, hurt or dead.
		if(!isDiving && isJumping && !isHurt && life.get() > 0)
		{
			play(jumpDownAnim, false);
			isDiving = true;

			// The fall time shrinks with a lower current rise (height - y); 0.2 s of it goes to
			// the first slide and the rest, avrTime, to the second.
			float downTime = 0.52f * (height - this.getY()) / (height - 150);

			// The first slide drops at most 50 units, capped at height so it never passes the
			// floor.
			float slideEndY = this.getY() + 50;

			if(slideEndY > height)
			{
				slideEndY = height;
			}

			float avrTime = downTime - 0.2f;

			clearActions();
			// landListener is the sequence's listener, so LandListener runs once both slides and
			// the 0.05 s delay are done.
			addAction(new ActionSequence(landListener, new SlideAction(0.2f, this.getY(), slideEndY), new SlideAction(avrTime, slideEndY, this.height), new DelayAction(0.05f)));
		}
	}

	public void moveRight()
	{
		if(active)
		{
			// moveQueued and direction are recorded even while hurt, so HurtEndListener can start
			// the walk when the hurt ends.
			moveQueued = true;
			direction = 1;
			
			if(!isHurt)
			{
				processQueuedMove();
			}
		}
	}

	public void moveLeft() {
		if (active) {
			moveQueued = true;
			direction = -1;
			if (!isHurt) {
				processQueuedMove();
			}
		}
	}

	/**
	 * Resets most attributes of the player to default. 
	 */
	@Override
	public void reset()
	{
		super.reset();
		this.clearActions();

		healEffect.locked = false;
		healEffect.setState(0);
		healEffect.setVisible(false);
		hitEffect.reset();
		hitEffect.setVisible(false);
		grounded = true;
		isDiving = false;
		isJumping = false;
		moveQueued = false;
		attackQueued = false;
		// Clears isHurt, which starts true, so input and damage checks can pass again.
		isHurt = false;
		active = false;
		shotCount = 0;
		missCount = 0;
		life.set(Ease.maxLife);
		direction = 1;

		this.setPosition(200, 370);
		HudPanel.getInstance().setHp(100 * (float)life.get() / (float)maxLife.get());
		standby();
	}

	public void standby()
	{
		// The idle pose plays only when on the ground and unhurt; otherwise the current animation
		// stays.
		if(!isJumping && !isDiving && !isHurt)
		{
			playAnim(standbyAnim);
		}
	}

	public void stopMoving()
	{
		// Zero range halts walking, and clearing moveQueued stops listeners and timers from
		// resuming the walk.
		this.setRange(0);
		moveQueued = false;
	}

	public void attack()
	{
		if(active && !isHurt && life.get() > 0)
		{
			// While walking, the walk-attack loop plays from the next walk frame and arms the 0.3
			// s cooldown; a second attack while attackQueued returns early with no bullet.
			// Standing still plays the attack animation once; in the air the jump attack plays.
			if(!isJumping && !isDiving)
			{
				if(moveQueued)
				{
					if(!attackQueued)
					{
						attackQueued = true;
						attackCooldown.paused = false;
						this.playPhase(walkAttackAnim, walkAnim.getIndex() + 1, -1, true);
					}
					else
					{
						return;
					}
				}
				else
				{
					this.play(attackAnim, false);
				}
			}
			else
			{
				playAnim(jumpAttackAnim);
			}
			
			// Fire the first bullet that is not already in flight
			for (int i = 0; i < bullets.size(); i++)
			{
				ReboundBall bullet = bullets.get(i);

				// If all three bullets are visible, nothing fires and shotCount stays unchanged.
				if(!bullet.isVisible())
				{
					shotCount++;
					gameScene.playSound("Bullet");
					
					final int dir = direction;
					final float rockX = getX();
					final float rockY = getY();
					
					bullet.timer.paused = false;
					bullet.setVisible(true);
					bullet.clearActions();
					// The spawn point is 40 units right of and 55 above the player.
					bullet.setPosition(rockX + 40, rockY - 55);

					if(dir == 1)
					{
						// The time keeps speed at 800 units per 1.5 s; from x 200 going right it
						// is 1.5 * 600 / 800 = 1.125 s.
						float time = 1.5f * (800f - rockX) / 800f;
						bullet.addAction(new MoveXTo(time, rockX + 40, 800, bullet.listener));
						bullet.setFlippedHorizontal(false);
					}
					else
					{
						float time = 1.5f * rockX / 800f;
						// Going left, the tween runs from rockX - 40 to 0; from x 200 that takes
						// 1.5 * 200 / 800 = 0.375 s.
						bullet.addAction(new MoveXTo(time, rockX - 40, 0, bullet.listener));
						bullet.setFlippedHorizontal(true);
					}

					break;
				}
			}
		}
	}

	public void heal()
	{
		// Allowed while hurt, unlike other actions. Life rises by Ease.healAmount and is capped at
		// Ease.maxLife, e.g. 18 + 5 with a max of 20 gives 20.
		if(active && !finished)
		{
			healEffect.setVisible(true);
			healEffect.startHold(100L, 0, healListener);
			life.add(Ease.healAmount.get());

			if(life.get() > Ease.maxLife.get())
				life.set(Ease.maxLife);

			float ratio = (float)life.get() / (float)maxLife.get();
			HudPanel.getInstance().setHp(100 * ratio);
		}
	}

	public boolean hurt()
	{
		boolean attk = false;
		
		// isHurt blocks jump, attack, damage and further hurts until HurtEndListener clears it.
		// Replacing tweens with a tiny delay cancels any jump arc in progress. Returns whether the
		// hurt started.
		if(active && !isHurt && life.get() > 0)
		{
			isHurt = true;
			gameScene.playSound("RockHurt");
			this.setRange(speed / 4.0f);
			this.clearActions();
			this.addAction(new DelayAction(0.01f));
			this.play(hurtAnim, false);				  

			attk = true;
		}
		
		return attk;
	}

	/**
	 * Starts the deactivate timer and the win timer.
	 */
	public void scheduleTimers()
	{
		// Deactivation at 1 s runs before the win animation at 2 s.
		new DeactivateTimer(this, 1).start();
		new WinTimer(this, 2).start();
	}
	
	public void resetBullets()
	{
		for(int i = 0; i < bullets.size(); i++)
		{
			ReboundBall bullet = bullets.get(i);
			// Each bullet is parked far off-screen and hidden, which frees it for attack(), and is
			// attached to the game scene.
			bullet.setPosition(-10000, -10000);
			bullet.setVisible(false);
			gameScene.attachEntity(bullets.get(i));
		}
	}
}
