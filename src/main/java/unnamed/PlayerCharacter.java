/*
 * Builds a level character out of many child animations, several with listeners that drive the
 * next step of its attacks. Construction also creates hitboxes, two air-push waves and eleven rock
 * blasts on the scene, then starts an AI timer tuned by difficulty. The action methods change the
 * movement range and animation and schedule follow-up tasks. release stops the AI timer and the
 * hit checkers and parks the rocks off-screen. reset restores the special counter.
 */
package unnamed;

import java.util.ArrayList;

public final class PlayerCharacter extends BaseLevelScene
{
	ArrayList<Boss0LineBlast> rocks = new ArrayList<Boss0LineBlast>();
	boolean cancelled = false;
	
	AnimatedSprite walkAnim;
	private AnimatedSprite dashAnim2;
	AnimatedSprite dashAttackAnim, knifeAttackAnim, burstAttackAnim, upAttackAnim;
	Enemy dashAtk;
	AirPushEnemy airPushLeft, airPushRight;
	private TimedTask aiTimer;
	
	public PlayerCharacter(float x, float y, int difficulty)
	{
		super(600, 370, difficulty);
    	// The special counter is seeded from the shared base hit value; reset does the same, so a
    	// restart begins with the same count.
    	this.specialCounter.set(SignatureHash.baseHits.get().intValue());
    	this.walkAnim = new AnimatedSprite(0.12f, "B0Walk", 6, 36);
    	this.attachChild(this.walkAnim);
    	
    	// Java zero-fills the array, so this step list reads 0,0,0,0,0,0,1,2. WalkListener reacts
    	// at index 6, the first step set to 1.
    	int[] frames = new int[8];
    	frames[6] = 1;
    	frames[7] = 2;
    	this.dashAnim2 = new AnimatedSprite(0.06f, "B0Dash", frames, 36);
    	this.attachChild(this.dashAnim2);
    	this.dashAnim2.listener = new WalkListener(this);
    	
    	this.dashAttackAnim = new AnimatedSprite(0.12f, "B0DashtAtk", 2, 36);
    	this.attachChild(this.dashAttackAnim);
    	this.dashAttackAnim.listener = new Boss0LandA(this);
    	
    	this.knifeAttackAnim = new AnimatedSprite(0.12f, "B0KnifeAtk", 3, 36);
    	this.attachChild(this.knifeAttackAnim);
    	this.knifeAttackAnim.listener = new Boss0LandB(this);
    	
    	// Reads 0,0,0,1,2.
    	frames = new int[5];
    	frames[3] = 1;
    	frames[4] = 2;
    	this.burstAttackAnim = new AnimatedSprite(0.12f, "B0BurstAtk", frames, 36);
    	this.attachChild(this.burstAttackAnim);
    	this.burstAttackAnim.listener = new Boss0WindSetup(this);
    	
    	// Reads six zeros followed by 1 through 5.
    	frames = new int[11];
    	frames[6] = 1;
    	frames[7] = 2;
    	frames[8] = 3;
    	frames[9] = 4;
    	frames[10] = 5;
    	this.upAttackAnim = new Boss0UpAttackAnimation(this, 0.12f, "B0UpAtk", frames, 36);
    	this.attachChild(this.upAttackAnim);
    	this.upAttackAnim.listener = new Boss0LandC(this);
    	
    	this.explodeAnim = new AnimatedSprite(0.06f, "B0Die", 5, 36);
    	this.attachChild(this.explodeAnim);
    	this.explodeAnim.listener = new Boss0RestartListener(this);
    	
    	this.createSuperAttack(20, -50);
    	
    	this.dashAtk = new Boss0DashKnife(this, 0.06f, "DashAtk", 5, 36, 2);
    	this.attachChild(this.dashAtk);
    	this.dashAtk.setPosition(200, 0);
    	this.dashAtk.setBlendFunction(770, 1);
    	
    	this.airPushLeft = new AirPushWaveEnd(this, 0.045f, "AirPush", 11, 36, 1);
    	// The waves are attached to the scene rather than to this character, so they do not move
    	// with it. Each wave is placed at the character's y as it stands during construction.
    	this.sceneRef.attachEntity(this.airPushLeft);
    	this.airPushLeft.setPosition(0, this.getY());
    	this.airPushLeft.setSlideSpeed(1);
    	
    	// This wave is mirrored and given the opposite slide speed of the left wave.
    	this.airPushRight = new AirPushWave(this, 0.045f, "AirPush", 11, 36, 1);
    	this.sceneRef.attachEntity(this.airPushRight);
    	this.airPushRight.setPosition(0, this.getY());
    	this.airPushRight.setFlippedHorizontal(true);
    	this.airPushRight.setSlideSpeed(-1);
    	
    	this.bodyHitBox = new Spring(-15, -50, 30, 50, this.sceneRef.getTexture("White"), 1);
    	// Alpha 0 hides the white box on screen without calling setVisible(false).
    	this.bodyHitBox.setAlpha(0);
    	this.attachChild(this.bodyHitBox);
    	
    	// 6 + 5 = 11 rocks are created once and parked at y -600. startPowerMove reuses them and
    	// release clears the list.
    	for (int i = 0; i < 6 + 5; i++)
    	{
    		Skin t = this.sceneRef.getSkin("Natural");
    		Boss0LineBlast b = new Boss0LineBlast(this, 0, -600, t);
    		this.sceneRef.attachEntity(b);
    		this.rocks.add(b);
    	}
    	
    	this.chooseStart();
    	// Levels 0, 1 and 2 give 0.6, 0.5 and 0.1 for Boss0Ai; any other level keeps the 0.1
    	// default.
    	float time = 0.1f;
    	switch (this.difficulty.getLevel())
		{
		case 0: time = 0.6f; break;
		case 1: time = 0.5f; break;
		case 2: time = 0.1f; break;
		}
    	// The AI timer starts only after every animation, hitbox and rock exists, because its
    	// callbacks may use them.
    	this.aiTimer = new Boss0Ai(this, time);
    	this.aiTimer.start();
		
    	this.resetToIdle();
	}
	
	@Override
	protected final void createFace()
	{
		this.faceSprite = new Sprite(800, 130, this.sceneRef.getTexture("B0Face"));
		this.faceSprite.setVisible(false);
		this.sceneRef.attachEntity(this.faceSprite);
	}
	
	@Override
	protected final void createStandbyAnim()
	{
		this.standbyAnim = new AnimatedSprite(0.12f, "B0Standby", 6, 36);
		this.attachChild(this.standbyAnim);
	}
	
	@Override
	protected final void createFallAnim()
	{
		this.fallAnim = new AnimatedSprite(0.3f, "B0JumpUp", new int[1], 36);
		this.attachChild(this.fallAnim);
	}
	
	@Override
	protected final void createRiseAnim()
	{
		this.riseAnim = new AnimatedSprite(0.03f, "B0JumpDown", 2, 36);
		this.attachChild(this.riseAnim);
	}
	
	final void startDash()
    {
    	this.sceneRef.playSound("Dash");
    	// Range 0 stops any walk. While airborne only the facing is updated; on the ground the
    	// dash animation plays.
    	this.setRange(0);
    	if (this.falling || this.rising) this.updateDirection();
    	else this.play(this.dashAnim2, false);
    }

	/**
	 * Walks toward the player.
	 */
	final void startApproach()
	{
		// pendingReturn keeps a second call from restarting the walk while an approach is already
		// pending. WalkListener sets the same flag.
		if (!this.pendingReturn)
		{
			this.pendingReturn = true;
			this.setRange(100);
			if (!this.falling && !this.rising) this.playAnim(this.walkAnim);
			else this.updateDirection();
		}
	}

	/**
	 * Dashes, then throws the knife attack after the delay.
	 */
	final void startDashAttack(float delay)
	{
		this.canAct = false;
		this.startDash();
		new Boss0DashAttackAction(this, delay).start();
	}

	/**
	 * Dashes, then stops and recovers after the delay.
	 */
	final void startLeap(float delay)
	{
		this.canAct = false;
		this.startDash();
		new Boss0LeapEnd(this, delay).start();
	}

	/**
	 * Stands still.
	 */
	final void holdPosition()
	{
		this.setRange(0);
		this.playAnim(this.standbyAnim);
	}

	/**
	 * Drops the rocks along the floor; each bursts after it lands (Boss0StepListener).
	 */
	final void startPowerMove()
	{
		// One listener instance is shared by every rock's move.
		EventListener landed = new Boss0StepListener(this);
		for (int i = 0; i < this.rocks.size(); i++)
		{
			Boss0LineBlast r = this.rocks.get(i);
			// Rock i lands at x = 20 + 70i, so the eleven rocks span 20 to 720. Each falls from
			// minus its own height to the floor (height minus rock height) over 0.4 + 0.05i, so
			// rock 10 takes 0.9 and the rocks land left to right.
			float x = 20 + i * 70;
			r.setState(0);
			r.setVisible(true);
			// Clearing old actions first lets a repeated power move restart every rock from the
			// top.
			r.clearActions();
			r.addAction(new MoveTo(0.4f + i * 0.05f, x, x, -r.getHeight(), this.height - r.getHeight(), landed));
		}
	}

	@Override
	public final void onFinish()
	{
		this.setRange(0);
		this.play(this.upAttackAnim, false);
	}

	@Override
	public final void release()
	{
		// Nulling the timer makes a repeated release skip this stop.
		if (this.aiTimer != null)
		{
			this.aiTimer.stop(true);
			this.aiTimer = null;
		}
		
		this.dashAtk.endHitCheck();
		this.airPushLeft.endHitCheck();
		this.airPushRight.endHitCheck();
		this.bodyHitBox.endHitCheck();
		
		for (int i = 0; i < this.rocks.size(); i++)
		{
			Boss0LineBlast r = this.rocks.get(i);
			r.setVisible(false);
			// Rocks are parked far off-screen and the list is cleared, so a later startPowerMove
			// moves nothing.
			r.setPosition(-10000, -10000);
			r.explosion.endHitCheck();
		}
		this.rocks.clear();
	}
	
	@Override
	protected final void startIntro()
	{
		this.clearActions();
		// From the current y, slides to y minus 20 over 0.2, then to height over 0.08.
		this.addAction(new ActionSequence(new SlideAction(0.2f, this.getY(), this.getY() - 20), new SlideAction(0.08f, this.getY() - 20, this.height)));
	}

	@Override
	public final void reset()
	{
		super.reset();
		this.specialCounter.set(SignatureHash.baseHits.get().intValue());
	}
}
