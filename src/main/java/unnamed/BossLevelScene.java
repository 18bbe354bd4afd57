/*
 * Concrete first boss. The constructor builds six attack and evade animations and two pools of
 * hidden Bombs. It also builds a ring of four Bomb parts registered as hittable and reboundable;
 * when difficulty is above 0, a second ring of four spins the other way. It then starts an AI
 * timer whose period depends on difficulty and puts the boss into standby. Each start* method
 * plays one animation and clears canAct, and the listener attached to that animation decides what
 * follows. release stops the timers, ends hit checks and parks the rings off-screen.
 */
package unnamed;

import java.util.ArrayList;

public final class BossLevelScene extends BaseLevelScene {
	TimedTask pendingTimer;
	/**
	 * The left and right pools are each filled with eight hidden Bombs at (0, -600), then hidden
	 * and emptied in release.
	 */
	ArrayList<Bomb> leftPool = new ArrayList();
	/**
	 * Holds the ring Bombs; reset resets each one, and release empties the list.
	 */
	ArrayList<Bomb> bodyParts = new ArrayList();
	ArrayList<Bomb> rightPool = new ArrayList();
	int hitCount = 0;
	int comboCount = 0;
	int poolSize = 8;
	boolean paused = false;
	Timeline timer = new Timeline(3);
	Timeline fadeDuration = new Timeline(1);
	boolean attacking = false;
	EventListener recycleListener;
	AnimationListener animListener;
	EventListener switchListener;
	EventListener releaseListener;
	EventListener showHideListener;
	boolean dead = false;
	AnimatedSprite summonAttack;
	AnimatedSprite pushAttack;
	AnimatedSprite kickAttack;
	AnimatedSprite evadeAnim;
	AnimatedSprite superPreAttack;
	AnimatedSprite superAttack;
	Group body2;
	Enemy dashAttack;
	AirPushEnemy airPushLeft;
	AirPushEnemy airPushRight;
	TimedTask aiTimer;
	private Group mirroredBody;

	public BossLevelScene(float x, float y, int difficultyLevel) {
		// The boss always starts at (600, 370), the same place reset restores.
		super(600.0F, 370.0F, difficultyLevel);
		this.recycleListener = new SpriteRecycler(this);
		this.animListener = new EmptyCallback(this);
		this.switchListener = new SwitchListener(this);
		this.releaseListener = new ReleaseListener(this);
		this.showHideListener = new ShowHideListener(this);
		this.specialCounter.add(Ease.startValue.get().intValue());
		this.specialCounter.add(Ease.startValue.get().intValue());
		this.summonAttack = new AnimatedSprite(0.12F, "B1SummonAtk", 12, 36);
		attachChild(this.summonAttack);
		this.summonAttack.listener = new CounterCallback(this);
		this.pushAttack = new AnimatedSprite(0.12F, "B1PushAtk", new int[] { 0, 1, 1, 1, 2, 3, 4, 4, 4, 5, 6, 7, 8 }, 36);
		attachChild(this.pushAttack);
		this.pushAttack.listener = new SlideCallback(this);
		this.kickAttack = new AnimatedSprite(0.12F, "B1KickAtk", new int[] { 0, 1, 2, 3, 3, 3, 4, 5, 6 }, 36);
		attachChild(this.kickAttack);
		this.kickAttack.listener = new SwapCallback(this);
		this.evadeAnim = new AnimatedSprite(0.12F, "B1Evade", new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 7 }, 36);
		attachChild(this.evadeAnim);
		this.evadeAnim.listener = new ResetCallback(this);
		this.superPreAttack = new AnimatedSprite(0.12F, "B1SuperPre", new int[] { 0, 1, 2, 3, 2, 1 }, 36);
		attachChild(this.superPreAttack);
		this.superPreAttack.listener = new SuperAttackCallback(this);
		this.superAttack = new AnimatedSprite(0.12F, "B1Super", 14, 36);
		attachChild(this.superAttack);
		this.superAttack.listener = new FlipCallback(this);
		for (int i = 0; i < 8; i++) {
			Bomb b = new Bomb(this, 0.0F, -600.0F);
			this.sceneRef.attachEntity(b);
			this.leftPool.add(b);
			b.setVisible(false);
		}
		for (int i = 0; i < this.poolSize; i++) {
			Bomb b = new Bomb(this, 0.0F, -600.0F);
			this.sceneRef.attachEntity(b);
			this.rightPool.add(b);
			b.setVisible(false);
		}
		// inner ring of four parts rotating clockwise around the boss
		this.body2 = new Group(getX(), getY() - 50.0F);
		this.sceneRef.attachEntity(this.body2);
		// Parts sit 50 units from the group origin, above, below, left and right, with rotations
		// 0, -180, 90 and -90. Each is reset, then registered with elementManager as hittable and
		// with reboundManager as reboundable.
		Bomb b = new Bomb(this, 0.0F, -100.0F);
		b.setPosition(-b.getWidth() / 2.0F, -50.0F - b.getHeight());
		this.body2.attachChild(b);
		b.reset();
		this.elementManager.addHittable(b);
		this.bodyParts.add(b);
		this.reboundManager.addReboundable(b);
		b = new Bomb(this, 0.0F, 100.0F);
		b.setPosition(-b.getWidth() / 2.0F, 50.0F);
		this.body2.attachChild(b);
		b.setRotation(-180.0F);
		b.reset();
		this.elementManager.addHittable(b);
		this.bodyParts.add(b);
		this.reboundManager.addReboundable(b);
		b = new Bomb(this, -100.0F, 0.0F);
		this.body2.attachChild(b);
		b.setPosition(50.0F, -b.getHeight() / 2.0F);
		b.setRotation(90.0F);
		b.reset();
		this.elementManager.addHittable(b);
		this.bodyParts.add(b);
		this.reboundManager.addReboundable(b);
		b = new Bomb(this, 100.0F, 0.0F);
		this.body2.attachChild(b);
		b.setPosition(-50.0F - b.getWidth(), -b.getHeight() / 2.0F);
		b.setRotation(-90.0F);
		b.reset();
		this.elementManager.addHittable(b);
		this.bodyParts.add(b);
		this.reboundManager.addReboundable(b);
		this.body2.addAction(new RepeatAction(new RotateTo(2.0F, 0.0F, 360.0F)));
		if (this.difficulty.get() > 0) {
	        // outer ring rotating the other way on higher difficulties
	        this.mirroredBody = new Group(getX(), getY() - 50.0F);
	        // Uses the same four parts pushed 70 units further out, to 120 from the centre. This
	        // ring only exists when difficulty is above 0, which is why release checks it for
	        // null.
	        this.sceneRef.attachEntity(this.mirroredBody);
	        b = new Bomb(this, 0.0F, -100.0F);
	        b.setPosition(-b.getWidth()/2, -70 -50 -b.getHeight());
	        this.mirroredBody.attachChild(b);
	        b.reset();
	        this.elementManager.addHittable(b);
	        this.bodyParts.add(b);
	        this.reboundManager.addReboundable(b);
	        b = new Bomb(this, 0.0F, 100.0F);
	        b.setPosition(-b.getWidth()/2, 50+70);
	        this.mirroredBody.attachChild(b);
	        b.setRotation(-180);
	        b.reset();
	        this.elementManager.addHittable(b);
	        this.bodyParts.add(b);
	        this.reboundManager.addReboundable(b);
	        b = new Bomb(this, -100.0F, 0.0F);
	        this.mirroredBody.attachChild(b);
	        b.setPosition(50+70, -b.getHeight()/2);
	        b.setRotation(90);
	        b.reset();
	        this.elementManager.addHittable(b);
	        this.bodyParts.add(b);
	        this.reboundManager.addReboundable(b);
	        b = new Bomb(this, 100.0F, 0.0F);
	        this.mirroredBody.attachChild(b);
	        b.setPosition(-50-70 -b.getWidth(), -b.getHeight()/2);
	        b.setRotation(-90);
	        b.reset();
	        this.elementManager.addHittable(b);
	        this.bodyParts.add(b);
	        this.reboundManager.addReboundable(b);
	        this.mirroredBody.addAction(
	            new RepeatAction(
	                new RotateTo(2.0F, 0.0F, -360.0F)));
		}
		this.explodeAnim = new AnimatedSprite(0.06F, "B1Die", 5, 36);
		attachChild(this.explodeAnim);
		this.explodeAnim.listener = new CompletionCallback(this);
		createSuperAttack(20.0F, -50.0F);
		// The dash attack sprite is a child placed 200 units along x from the boss.
		this.dashAttack = new LabelTextButton(this, 0.03F, "DashAtk", 5, 36, 2);
		attachChild(this.dashAttack);
		this.dashAttack.setPosition(200.0F, 0.0F);
		this.dashAttack.setBlendFunction(770, 1);
		// Two air-push sprites on the scene slide in opposite directions, with speeds 1 and -1;
		// only the left one is flipped.
		this.airPushLeft = new FirstRemovableLabel(this, 0.03F, "AirPush", 11, 36, 3);
		this.sceneRef.attachEntity(this.airPushLeft);
		this.airPushLeft.setPosition(0.0F, getY());
		this.airPushLeft.setSlideSpeed(1.0F);
		this.airPushLeft.setFlippedHorizontal(true);
		this.airPushRight = new SecondRemovableLabel(this, 0.03F, "AirPush", 11, 36, 3);
		this.sceneRef.attachEntity(this.airPushRight);
		this.airPushRight.setPosition(0.0F, getY());
		this.airPushRight.setSlideSpeed(-1.0F);
		// Invisible hit box (alpha 0), 30 by 50 at (-15, -50).
		this.bodyHitBox = new Spring(-15.0F, -50.0F, 30.0F, 50.0F, this.sceneRef.getTexture("White"), 1);
		this.bodyHitBox.setAlpha(0.0F);
		attachChild(this.bodyHitBox);
		chooseStart();
		float aiInterval = 0.2F;
		// A higher difficulty gives a shorter AI interval: 0 gives 2 s, 1 gives 1 s and 2 gives
		// 0.2 s; any other value keeps the 0.2 s default.
		switch (this.difficulty.get()) {
		case 0:
			aiInterval = 2.0F;
			break;
		case 1:
			aiInterval = 1.0F;
			break;
		case 2:
			aiInterval = 0.2F;
		}
		this.aiTimer = new EnemyAiTimer(this, aiInterval);
		this.aiTimer.start();
		resetToIdle();
	}

	/**
	 * Like resetToIdle but leaves canAct alone; an EnableTimer runs for the given delay.
	 */
	void waitInIdle(float delay) {
		this.pendingReturn = false;
		setRange(0.0F);
		playAnim(this.standbyAnim);
		new EnableTimer(this, delay).start();
	}

	// the flag is not passed on
	void playOnce(AnimatedSprite anim, boolean loop) {
		play(anim, false);
	}

	void startEvade() {
		// Sets dead, so getBody returns null and the boss has no hittable body while it evades.
		this.dead = true;
		setRange(0.0F);
		play(this.evadeAnim, false);
		this.canAct = false;
	}

	void startSummonAttack() {
		setRange(0.0F);
		play(this.summonAttack, false);
		this.canAct = false;
	}

	void startKickAttack() {
		setRange(0.0F);
		play(this.kickAttack, false);
		this.canAct = false;
	}

	/**
	 * Unlike the other starters, it keeps the current range.
	 */
	void startPushAttack() {
		play(this.pushAttack, false);
		this.canAct = false;
	}

	void startSuperPre() {
		setRange(0.0F);
		play(this.superPreAttack, false);
		this.canAct = false;
	}

   // no hittable body while the flag is set
   public final Sprite getBody() {
        if(this.dead){
            return null;
        }
        return this.body;
    }

	/**
	 * Plays the evade animation and schedules a ResetTask 1.1 s later.
	 */
	public final void onFinish() {
		setRange(0.0F);
		play(this.evadeAnim, false);
		this.sceneRef.schedule(1.1F, new ResetTask(this)).start();
	}

	protected final void createFace() {
		this.faceSprite = new Sprite(800.0F, 130.0F, this.sceneRef.getTexture("B1Face"));
		this.faceSprite.setVisible(false);
		this.sceneRef.attachEntity(this.faceSprite);
	}

	protected final void createStandbyAnim() {
		this.standbyAnim = new AnimatedSprite(0.12F, "B1Standby", 8, 36);
		attachChild(this.standbyAnim);
	}

	/**
	 * fallAnim and riseAnim stay null for this boss.
	 */
	protected final void createFallAnim() {
	}

	protected final void createRiseAnim() {
	}

	/**
	 * Replaces the base release entirely, so the base steps do not run here: clearing
	 * reboundables, stopping dashTimer and hiding the actor.
	 */
	public final void release() {
		if (this.aiTimer != null) {
			this.aiTimer.stop(true);
			this.aiTimer = null;
		}
		if (this.pendingTimer != null) {
			this.pendingTimer.stop(true);
			this.pendingTimer = null;
		}
		this.dashAttack.endHitCheck();
		this.airPushLeft.endHitCheck();
		this.airPushRight.endHitCheck();
		this.bodyHitBox.endHitCheck();
		// Pool bombs are hidden before the lists are cleared, because once cleared they can no
		// longer be reached.
		for (int i = 0; i < this.leftPool.size(); i++) {
			this.leftPool.get(i).hide();
		}
		for (int i = 0; i < this.rightPool.size(); i++) {
			this.rightPool.get(i).hide();
		}
		this.leftPool.clear();
		this.bodyParts.clear();
		this.rightPool.clear();
		this.body2.setVisible(false);
		this.body2.setPosition(-10000.0F, -10000.0F);
		if (this.mirroredBody != null) {
			this.mirroredBody.setVisible(false);
			this.mirroredBody.setPosition(-10000.0F, -10000.0F);
		}
		this.body2 = null;
		this.mirroredBody = null;
	}

	/**
	 * Slides y to y−20 in 0.2 s, then to height in 0.05 s; onHit calls this at zero life.
	 */
	protected final void startIntro() {
		clearActions();
		addAction(new ActionSequence(new SlideAction(0.2F, getY(), getY() - 20.0F),
				new SlideAction(0.05F, getY() - 20.0F, this.height)));
	}

	public final void reset() {
		super.reset();
		// After the base reset, adds Ease.startValue to specialCounter and resets each ring part;
		// after release, bodyParts is empty.
		this.specialCounter.add(Ease.startValue.get().intValue());
		for (Bomb b : this.bodyParts)
			b.reset();
	}
}
