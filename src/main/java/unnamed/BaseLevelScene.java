/*
 * Abstract base for a boss actor. The constructor builds the face and animation sprites through
 * abstract hooks, then adds a dash sprite and a DashTimer that starts paused. onHit updates the
 * scene's combo display and, unless hitLock is set, takes one life and unpauses the DashTimer,
 * which clears hitLock 0.6 seconds later; at zero life it runs the win sequence. startFall slides
 * the actor and, through FallFinishListener and FallFinishTimer, leads into startRise, whose
 * StandbyListener ends in resetToIdle. Each frame update keeps x within 50..750, and release
 * clears the shared ReboundManager and stops the dash timer.
 */
package unnamed;

import com.gameanalytics.android.GameAnalytics;

public abstract class BaseLevelScene extends Actor {
	/**
	 * Re-opens hitLock after a counted hit. onHit unpauses it, and DashTimer pauses it again once
	 * it has fired.
	 */
	private TimedTask dashTimer;
    protected AnimatedSprite standbyAnim;
    protected AnimatedSprite fallAnim;
    protected AnimatedSprite riseAnim;
    AnimatedSprite explodeAnim;
    protected AnimatedSprite superAnim;
    protected Sprite faceSprite;
    protected Spring bodyHitBox;
	/**
	 * Set by onHit on a counted hit, so further hits cost no life until DashTimer, initBossAttacks
	 * or reset clears it.
	 */
	protected boolean hitLock = false;
    protected boolean ready;
    protected boolean falling = false;
    protected boolean rising = false;
    protected boolean pendingReturn = false;
    protected boolean canAct = true;
    protected Timeline specialCounter = new Timeline(0);
    protected RockPlayer player = RockPlayer.getInstance();
    protected ReboundManager reboundManager = ReboundManager.getInstance();
    protected ElementManager elementManager = ElementManager.getInstance();
    protected boolean locked = false;
    /**
     * Starts at 0 and gets the public constructor's difficultyLevel added, so it ends up equal to
     * that level; subclasses read it to choose features and timing.
     */
    protected Timeline difficulty = new Timeline(0);
    /**
     * Given to the face sprite's entrance sequence; DeactivateListener hides the entity it is
     * completed with.
     */
    private EventListener deadListener = new DeactivateListener(this);
    protected AnimatedSprite dashAnim;

    /**
     * The create hooks run inside the base constructor, before any subclass field initialisers.
     * Subclass implementations can therefore only rely on inherited state such as sceneRef.
     */
    private BaseLevelScene(float x, float y, float bodyX, float bodyY, float bodyWidth, float bodyHeight) {
        super(x, y, bodyX, bodyY, bodyWidth, bodyHeight);
        createFace();
        createStandbyAnim();
        createFallAnim();
        createRiseAnim();
        this.dashAnim = new AnimatedSprite(0.05F, "Dash", 5, 36);
        // The dash sprite is attached to the scene, not to the actor, and HideOnFinishListener
        // hides it when its sequence ends.
        this.sceneRef.attachEntity(this.dashAnim);
        this.dashAnim.setPosition(0.0F, getY());
        this.dashAnim.listener = new HideOnFinishListener(this);
        // The timer is started and then paused at once, so it only counts down after onHit
        // unpauses it.
        this.dashTimer = new DashTimer(this, 0.6F);
        this.dashTimer.start();
        this.dashTimer.paused = true;
    }

    public BaseLevelScene(float x, float y, int difficultyLevel) {
        // Every boss gets the same body box: offset (-13, -90), size 30 by 50.
        this(x, y, -13.0F, -90.0F, 30.0F, 50.0F);
        this.difficulty.add(difficultyLevel);
    }

    @Override
    protected void update(float arg0) {
        super.update(arg0);
        // Clamps x each frame: for example, x=30 becomes 50 and x=760 becomes 750, while y is
        // unchanged.
        if (getX() < 50.0F) {
            setPosition(50.0F, getY());
        } else if (getX() >= 750.0F) {
            setPosition(750.0F, getY());
        }
    }

    /**
     * Must run before startEntrance, which dereferences superAnim; the sprite always sits at (20,
     * -50) relative to the actor and hides itself when its sequence ends.
     */
    protected final void createSuperAttack(float x, float y) {
        this.superAnim = new AnimatedSprite(0.03F, "Super", 19, 12);
        attachChild(this.superAnim);
        this.superAnim.setPosition(20.0F, -50.0F);
        this.superAnim.listener = new HideAfterAnimListener(this);
    }

    public final boolean onHit(int piece) {
        boolean hit = false;
        // combo counter on the scene
        sceneRef.resetRightHits();
        sceneRef.leftHitCount++;
        sceneRef.hitStreak = 0;
        sceneRef.bossHitTimer.paused = false;
        // The combo text appears only from the second hit in a row, and bossHitCount keeps the
        // highest count reached.
        if (sceneRef.leftHitCount >= 2) {
            if (sceneRef.leftHitCount > sceneRef.bossHitCount) {
                sceneRef.bossHitCount = sceneRef.leftHitCount;
            }
            sceneRef.leftHitText.clearActions();
            sceneRef.leftHitText.addAction(new FadeTo(0.2F, 0.0F, 1.0F));
            sceneRef.leftHitText.addAction(new ScaleTo(0.2F, 2.0F, 1.0F));
            // Two-digit counts move the icon further along, to 120 instead of 70. For example, the
            // tenth hit moves it to 120.
            if (sceneRef.leftHitCount > 9) {
                sceneRef.leftHitIcon.setPosition(120.0F, sceneRef.leftHitIcon.getY());
            } else {
                sceneRef.leftHitIcon.setPosition(70.0F, sceneRef.leftHitIcon.getY());
            }
            sceneRef.leftHitText.setText("" + sceneRef.leftHitCount);
            sceneRef.leftHitIcon.setVisible(true);
            sceneRef.leftHitText.setVisible(true);
        }
        // Life is only taken when no lock is held and life is above zero; the lock then stays
        // until DashTimer fires 0.6 seconds later.
        if (!this.hitLock &&
        		this.life.get().intValue() > 0) {
            this.hitLock = true;
            this.dashTimer.paused = false;
            this.life.add(-1);
            if (this.life.get().intValue() <= 0) {
                // Life has reached zero: range -100, intro slide, explode animation, finished flag
                // and slow motion, then the win sign and the two win backgrounds are animated.
                setRange(-100.0F);
                startIntro();
                play(this.explodeAnim, false);
                this.finished = true;
                sceneRef.slowMotion = true;
                sceneRef.playSound("BossOver");
                sceneRef.winSign.setAlpha(1.0F);
                sceneRef.winSign.clearActions();
                sceneRef.winSign.addAction(new ActionSequence(new FadeTo(0.1F, 0.0F, 1.0F), new DelayAction(0.4F), new ScaleTo(0.1F, 1.0F, 2.0F, EaseInOut.getInstance())));
                sceneRef.winSign.addAction(new ActionSequence(new ScaleTo(0.1F, 3.0F, 1.0F, EaseInOut.getInstance()), new DelayAction(0.4F), new FadeTo(0.1F, 1.0F, 0.0F, new FadeDoneCallback(sceneRef))));
                sceneRef.player.scheduleTimers();
                sceneRef.winSign.setVisible(true);
                sceneRef.winBg.setX(1.0F);
                sceneRef.winBg.setVisible(true);
                sceneRef.winBgCopy.setX(1.0F);
                sceneRef.winBgCopy.setScale(1.0F);
                sceneRef.winBgCopy.setVisible(true);
                sceneRef.winBg.clearActions();
                sceneRef.winBg.addAction(new ActionSequence(sceneRef.hideWinBgListener, new DelayAction(0.5F), new FadeTo(0.1F, 1.0F, 0.0F)));
                sceneRef.winBgCopy.clearActions();
                sceneRef.winBgCopy.addAction(new RepeatAction(new ActionSequence(new FadeTo(0.2F, 1.0F, 0.0F))));
                sceneRef.winBgCopy.addAction(new RepeatAction(new ActionSequence(new ScaleTo(0.2F, 1.0F, 3.0F, EaseOut.getInstance()))));
                // The analytics event records the boss value and the level from GameState.
                GameAnalytics.newDesignEvent("Win : " + GameState.getInstance().boss.get() + " : Level " + sceneRef.gameState.level.get());
                HudPanel.getInstance().hideEnergyIcon();
            }
            // Energy is life as a percentage of maxLife; for example, 3 of 5 gives 60. It is only
            // refreshed for hits that took a life.
            HudPanel.getInstance().setEnergy((((float) this.life.get().intValue()) / ((float) this.maxLife.get().intValue())) * 100.0F);
            hit = true;
        }
        return hit;
    }

    /**
     * Shows the boss for a new battle, facing the player.
     */
    public final void setUp() {
        setVisible(true);
        chooseStart();
    }

    /**
     * Readies the boss's attacks: free to act, the hit lock open.
     */
    public final void initBossAttacks() {
        this.canAct = true;
        this.hitLock = false;
    }

    public final void setLocked(boolean value) {
        this.locked = value;
    }

    protected abstract void createFace();

    protected abstract void createStandbyAnim();

    protected abstract void createFallAnim();

    protected abstract void createRiseAnim();

    /**
     * Clears every reboundable in the shared ReboundManager, not just this boss's. dashTimer and
     * player are nulled, and onHit and chooseStart dereference them.
     */
    public void release() {
        this.reboundManager.reboundables.clear();
        this.dashTimer.stop(true);
        this.dashTimer = null;
        this.player = null;
        setVisible(false);
        setPosition(-10000.0F, -10000.0F);
    }

    protected abstract void startIntro();

    public void onFallFinished() {
    }

    /**
     * Each of the two slides lasts 0.52 × (height − y) / (height − 150), minus 0.2, floored at 0.
     * For example, with height 370 and y 220 that is 0.52×150/220 ≈ 0.355, which gives ≈ 0.155 s.
     * midY is y+50, capped at height. A 0.05 s delay then calls StandbyListener.
     */
    public void startRise() {
        float duration;
        play(this.riseAnim, false);
        this.rising = true;
        clearActions();
        duration = (0.52F * (this.height - getY())) / (this.height - 150.0F);
        float midY = getY() + 50.0F;
        if (midY > this.height) {
            midY = this.height;
        }
        duration -= 0.2F;
        if (duration <= 0.0F) {
            duration = 0.0F;
        }
        addAction(new ActionSequence(new SlideAction(duration, getY(), midY), new SlideAction(duration, midY, this.height), new DelayAction(0.05F, new StandbyListener(this))));
    }

    /**
     * Slides from height to height−100 in 0.221 s, then to height−150 in 0.169 s. The second
     * slide's FallFinishListener leads to startRise, and canAct stays false until resetToIdle.
     */
    public void startFall() {
        this.canAct = false;
        this.falling = true;
        play(this.fallAnim, false);
        clearActions();
        addAction(new ActionSequence(new SlideAction(0.221F, this.height, this.height - 100.0F), new SlideAction(0.16899998F, this.height - 100.0F, this.height - 150.0F, new FallFinishListener(this))));
    }

    /**
     * The shared end state of the rise and of animations whose listener returns to idle; it
     * restores canAct and sets range to 0.
     */
    protected void resetToIdle() {
        this.pendingReturn = false;
        this.canAct = true;
        setRange(0.0F);
        playAnim(this.standbyAnim);
    }

    /**
     * pendingReturn always ends true: direction 1 when the player's x is greater, otherwise -1
     * through setIdle.
     */
    protected final void chooseStart() {
        if (this.player.getX() > getX()) {
            this.pendingReturn = true;
            this.direction = 1;
            return;
        }
        setIdle();
    }

    /**
     * Adds Ease.resetValue to life, refreshes the energy bar from it, faces direction -1 and
     * places the boss at (600, 370).
     */
    public void reset() {
        super.reset();
        this.rising = false;
        this.falling = false;
        this.pendingReturn = false;
        this.hitLock = false;
        this.locked = false;
        this.canAct = true;
        this.life.add(Ease.resetValue);
        HudPanel.getInstance().setEnergy((((float) this.life.get().intValue()) / ((float) this.maxLife.get().intValue())) * 100.0F);
        this.direction = -1;
        clearActions();
        setRange(0.0F);
        setPosition(600.0F, 370.0F);
    }

    public final void setIdle() {
        this.pendingReturn = true;
        this.direction = -1;
    }

    /**
     * The face slides from x=800 to 160 in 0.2 s, drifts to 90 over 0.8 s, then leaves to -600.
     * Both super backgrounds fade in over 0.1 s, hold for 1 s and fade out, while repeating
     * scrolls move them in opposite directions.
     */
    protected final void startEntrance() {
        this.superAnim.playLoop(false);
        this.faceSprite.setVisible(true);
        this.faceSprite.clearActions();
        this.faceSprite.addAction(new ActionSequence(this.deadListener, new MoveXTo(0.2F, 800.0F, 160.0F), new MoveXTo(0.8F, 160.0F, 90.0F), new MoveXTo(0.2F, 90.0F, -600.0F)));
        ActionSequence seqA = new ActionSequence(sceneRef.hideListener, new FadeTo(0.1F, 0.0F, 1.0F), new DelayAction(1.0F), new FadeTo(0.1F, 1.0F, 0.0F));
        ActionSequence seqB = new ActionSequence(sceneRef.hideListener, new FadeTo(0.1F, 0.0F, 1.0F), new DelayAction(1.0F), new FadeTo(0.1F, 1.0F, 0.0F));
        RepeatAction scrollA = new RepeatAction(new ActionSequence(new MoveXTo(0.5F, 0.0F, 800.0F), new MoveXTo(0.5F, -800.0F, 0.0F)));
        RepeatAction scrollB = new RepeatAction(new ActionSequence(new MoveXTo(0.5F, -800.0F, 0.0F), new MoveXTo(0.5F, 0.0F, 800.0F)));
        sceneRef.superBgFront.setX(0.0F);
        sceneRef.superBgBack.setX(0.0F);
        sceneRef.superBgFront.setVisible(true);
        sceneRef.superBgBack.setVisible(true);
        sceneRef.superBgFront.clearActions();
        sceneRef.superBgBack.clearActions();
        sceneRef.superBgFront.addAction(seqA);
        sceneRef.superBgBack.addAction(seqB);
        sceneRef.superBgFront.addAction(scrollA);
        sceneRef.superBgBack.addAction(scrollB);
    }
}
