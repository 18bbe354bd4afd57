/*
 * A boss fighter driven by chains of animations. Most animations get a listener that acts when the
 * sequence ends, and an EnemyAiAction timer started in the constructor runs its decisions. Attack
 * methods mostly clear canAct and set the range to zero before playing their animation. The shots
 * and hit boxes (wave pool, claw, side kick, punch, shock, wolf) are created once and reused. The
 * dashing, special and superMode flags decide whether getBody exposes the body, inSpecialAttack
 * blocks rising once an air kick begins, and release stops the timer and every shot and hit box.
 */
package unnamed;

public final class Boss2Fighter extends BaseLevelScene {
    

    /**
     * Set to 10 by startSuper and lowered by one on each startWolf.
     */
    int comboCount;

    /**
     * Together with superMode it hides the body from getBody, and it shortens the air kick's delay
     * from 0.2 to 0.12.
     */
    boolean special = false;
    
    /**
     * True only from startSquat until startDash, startFall or resetToIdle clears it. While it is
     * true, getBody returns null.
     */
    boolean dashing = false;
    
    boolean guarding = false;

    /**
     * Waves come from this pool in startSquatKick, and release stops every active one.
     */
    ObjectPool<WaveSprite> shotPool = new Boss2ShotPool(this);
    
    ClawSprite clawShot = new ClawSprite(this);
    
    SideKickSprite sideKickShot = new SideKickSprite(this);
    
    PunchHitBox punchBox = new PunchHitBox(this);
    
    ShockSprite shockShot = new ShockSprite(this);
    
    WolfHitBox wolfBox = new WolfHitBox(this);

    public Boss2Fighter(final float x, final float y, final int diff) {
        super(600f, 370f, diff);
        // The special counter begins at the Ease.START value; startSuper and reset set it back to
        // the same value.
        specialCounter.setValue(Ease.START.value());
        walkAnim = new AnimatedSprite(0.12f, "B2Walk", 10, 36);
        attachChild(walkAnim);
        airKickAnim = new AnimatedSprite(0.1f, "B2AirKick", 6, 36);
        attachChild(airKickAnim);
        airKickAnim.listener = new ResetStateListener(this);
        riseAnim2 = new AnimatedSprite(0.1f, "B2Rise", 4, 36);
        attachChild(riseAnim2);
        riseAnim2.listener = new DefendListener(this);
        squatAnim = new AnimatedSprite(0.1f, "B2Squat", 3, 36);
        attachChild(squatAnim);
        squatAnim.listener = new ChargeAttackListener(this);
        squatAtkAnim = new AnimatedSprite(0.1f, "B2SquatAtk", 8, 36);
        attachChild(squatAtkAnim);
        squatAtkAnim.listener = new RandomAttackListener(this);
        squatKickAnim = new AnimatedSprite(0.1f, "B2SquatKick", 3, 36);
        attachChild(squatKickAnim);
        squatKickAnim.listener = new GuardAttackListener(this);
        recoverAnim = new AnimatedSprite(0.1f, "B2Recover", 3, 36);
        attachChild(recoverAnim);
        recoverAnim.listener = new ReturnToIdleListener(this);
        dashAnim3 = new AnimatedSprite(0.06f, "B2Dash", 2, 36);
        attachChild(dashAnim3);
        dashAnim3.listener = new DashListener(this);
        dashKickAnim = new AnimatedSprite(0.12f, "B2DashKick", 5, 36);
        attachChild(dashKickAnim);
        dashKickAnim.listener = new StopAttackListener(this);
        punchAnim = new AnimatedSprite(0.12f, "B2Punch", 4, 36);
        attachChild(punchAnim);
        punchAnim.listener = new PowerBarListener(this);
        kickAnim = new AnimatedSprite(0.12f, "B2Kick", 4, 36);
        attachChild(kickAnim);
        kickAnim.listener = new PowerBarResetListener(this);
        changeAnim = new AnimatedSprite(0.08f, "B2Change", 8, 36);
        attachChild(changeAnim);
        changeAnim.listener = new ResumeListener(this);
        changeAnim2 = new AnimatedSprite(0.08f, "B2Change", 8, 36);
        attachChild(changeAnim2);
        changeAnim2.listener = new DelayedActionListener(this);
        explodeAnim = new AnimatedSprite(0.06f, "B2Die", 5, 36);
        attachChild(explodeAnim);
        explodeAnim.listener = new ExitListener(this);
        wolfAnim = new AnimatedSprite(0.1f, "B2Wolf", new int[] {3, 0, 1, 2, 3, 3}, 36);
        attachChild(wolfAnim);
        wolfAnim.listener = new AttackListener(this);
        changeRiseAnim = new AnimatedSprite(0.07f, "B2ChangeRise", 3, 36);
        attachChild(changeRiseAnim);
        changeRiseAnim.listener = new MoveListener(this);
        createSuperAttack(20f, -50f);
        airPushWave = new Boss2AirPushWave(this, 0.045f, "AirPush", 11, 36, 1);
        sceneRef.attachEntity(airPushWave);
        // The air-push wave is attached to the scene rather than to the boss, so it is placed in
        // scene coordinates at the boss's current y.
        airPushWave.setPosition(0f, getY());
        airPushWave.setScale(1f);
        // The body hit box is attached as a child with zero alpha, so it is invisible but can
        // still take part in hit checks until release ends them.
        bodyHitBox = new Spring(-15f, -50f, 30f, 50f, sceneRef.getTexture("White"), 1);
        bodyHitBox.setAlpha(0f);
        attachChild(bodyHitBox);
        chooseStart();
        float f;
        // Difficulty 0 or 1 gives 0.3; difficulty 2 and every other value, negative ones included,
        // give 0.1.
        switch(difficulty.getValue()) {
            case 0:
                f = 0.3f;
                break;
            case 1:
                f = 0.3f;
                break;
            case 2:
                f = 0.1f;
                break;
            default:
                f = 0.1f;
                break;
        }
        aiTimer = new EnemyAiAction(this, f);
        aiTimer.start();
        resetToIdle();
    }
    
    /**
     * The dash animation starts at once, and a ChargeAttackAction runs after the given delay.
     */
    final void dashWithDelay(final float delay) {
        startDash();
        new ChargeAttackAction(this, delay).start();
    }
    
    final void playShifted(final AnimatedSprite anim, final float offset) {
        moveAndPlay(anim, -60f);
    }
    
    final void playOnce(final AnimatedSprite anim, final boolean loop) {
        play(anim, false);
    }
    
    /**
     * Like dashWithDelay, but a MissAttackAction follows the dash.
     */
    final void dashWithFollowUp(final float delay) {
        startDash();
        new MissAttackAction(this, delay).start();
    }
    
    final void chooseStartDelayed() {
        chooseStart();
        new ApproachAction(this, 0.02f).start();
    }
    
    final void startWolf() {
        // Each wolf attack uses up one count of the combo that startSuper sets to 10.
        comboCount--;
        canAct = false;
        setRange(0f);
        play(wolfAnim, false);
    }
    
    final void startChangeRise() {
        canAct = false;
        setRange(0f);
        play(changeRiseAnim, false);
    }
    
    final void startPunch() {
        canAct = false;
        sceneRef.playSound("missAtk");
        setRange(0f);
        play(punchAnim, false);
    }
    
    final void startKick() {
        setRange(0f);
        canAct = false;
        play(kickAnim, false);
    }
    
    /**
     * Enters super mode once the difficulty value reaches two.
     */
    final void startSuper() {
        // Below difficulty 2 this does nothing, so super mode and its combo count stay unset.
        if(difficulty.getValue() >= 2) {
            canAct = false;
            superMode = true;
            comboCount = 10;
            specialCounter.setValue(Ease.START.value());
            startEntrance();
            sceneRef.playSound("Super");
            setRange(0f);
            play(changeAnim, false);
        }
    }
    
    final void startWalk() {
        // pendingReturn guards the walk, so repeated calls do nothing while it stays true.
        if(!pendingReturn) {
            pendingReturn = true;
            setRange(100f);
            // While falling or rising, the airborne animation is kept and the boss only turns to
            // face the right way.
            if(!falling && !rising) {
                playAnim(walkAnim);
            }else {
                updateDirection();
            }
        }
    }
    
    final void startSquatAttack() {
        play(squatAtkAnim, false);
        // The single claw sprite is reused for every squat attack: it is restarted, unpaused and
        // attached again on each call.
        final ClawSprite shot = clawShot;
        shot.setBlendFunction(770, 1);
        shot.setPosition(0f, -15f);
        shot.setVisible(true);
        shot.restart();
        shot.setPaused(false);
        attachChild(shot);
        // The y of -15 is set first so that this line keeps it. The x becomes 70 or -70 by
        // direction, placing the claw in front of the boss.
        shot.setPosition(direction * 70, shot.getY());
    }
    
    /**
     * Sends a wave along the floor, or only rises on the lowest difficulty value.
     */
    final void startSquatKick() {
        // At difficulty 0 or below no wave is sent, and the boss goes straight to its rise
        // animation.
        if(difficulty.getValue() <= 0) {
            startRecover();
        }else {
            play(squatKickAnim, false);
            final WaveSprite wave = shotPool.obtain();
            wave.setBlendFunction(770, 1);
            wave.setPosition(getX(), height - 60f);
            wave.setVisible(true);
            wave.restart();
            wave.startHitCheck();
            wave.clearActions();
            attachChild(wave);
            // The wave slides to x 800 when facing right, or from the boss's x to -100 otherwise.
            // The distance passed to getDuration is 800 minus the boss's x when facing right and
            // the boss's x itself when facing left, so a boss at x 300 gives 500 and 300
            // respectively.
            if(direction > 0) {
                wave.addAction(new SlideAction(MotionUtils.getDuration(800f, 2f, 800f - getX()),
                        wave.getX(), 800f, new CollideCallback(this)));
            }else {
                wave.addAction(new SlideAction(MotionUtils.getDuration(800f, 2f, getX()),
                        getX(), -100f, new CollideCallbackAlt(this)));
            }
        }
    }
    
    @Override
    protected final void startIntro() {

    }
    
    final void startDash() {
        // A plain dash clears dashing; only the squat path sets it, so the body stays hittable
        // during a dash.
        dashing = false;
        canAct = false;
        sceneRef.playSound("Dash");
        setRange(0f);
        if(!falling && !rising) {
            play(dashAnim3, false);
        }else {
            updateDirection();
        }
    }
    
    final void startSquat() {
        dashing = true;
        canAct = false;
        setRange(0f);
        play(squatAnim, false);
    }
    
    final void startRecover() {
        play(riseAnim2, false);
    }
    
    @Override
    public final Sprite getBody() {
        // For example, when dashing is false, superMode is true and special is false, the body is
        // returned; when superMode and special are both true, it is null.
        return !dashing && (!superMode || !special) ? body : null;
    }
    
    AnimatedSprite walkAnim;
    
    private AnimatedSprite airKickAnim;
    
    private AnimatedSprite riseAnim2;
    
    private AnimatedSprite squatAnim;
    
    AnimatedSprite squatAtkAnim;
    
    AnimatedSprite squatKickAnim;
    
    private AnimatedSprite recoverAnim;
    
    private AnimatedSprite dashAnim3;
    
    AnimatedSprite dashKickAnim;
    
    AnimatedSprite punchAnim;
    
    AnimatedSprite kickAnim;
    
    AnimatedSprite changeAnim;
    
    private AnimatedSprite changeAnim2;
    
    AnimatedSprite wolfAnim;
    
    AnimatedSprite changeRiseAnim;

    /**
     * Snaps the boss to floor height before playing the second change animation, whose
     * DelayedActionListener runs the next step.
     */
    @Override
    public final void onFinish() {
        setRange(0f);
        clearActions();
        setPosition(getX(), height);
        play(changeAnim2, false);
    }
    
    /**
     * Set once the air kick has begun; blocks startRise afterwards.
     */
    boolean inSpecialAttack = false;
    
    boolean superMode = false;
    
    @Override
    protected final void createFace() {
        faceSprite = new Sprite(800f, 130f, sceneRef.getTexture("B2Face"));
        faceSprite.setVisible(false);
        sceneRef.attachEntity(faceSprite);
    }
    
    @Override
    protected final void createStandbyAnim() {
        standbyAnim = new AnimatedSprite(0.1f, "B2Standby", 12, 36);
        attachChild(standbyAnim);
    }
    
    @Override
    protected final void createFallAnim() {
        fallAnim = new AnimatedSprite(0.3f, "B2JumpUp", 1, 36);
        attachChild(fallAnim);
    }
    
    @Override
    protected final void createRiseAnim() {
        riseAnim = new AnimatedSprite(0.03f, "B2JumpDown", 1, 36);
        attachChild(riseAnim);
    }
    
    /**
     * The timer which controls enemy AI.
     */
    private TimedTask aiTimer;
    
    @Override
    public final void release() {
        // The null check lets release run more than once without stopping a missing timer.
        if(aiTimer != null) {
            aiTimer.stop(true);
            aiTimer = null;
        }
        final ObjectPool<WaveSprite> pool = shotPool;
        // The raw cast is needed because the pool field is typed by WaveSprite while release takes
        // Object. Boss2ShotPool.release only stops each sprite, so the active list is cleared
        // separately below.
        for(Object shot : pool.active) {
            ((ObjectPool) pool).release(shot);
        }
        pool.active.clear();
        clawShot.stop();
        sideKickShot.stop();
        punchBox.endHitCheck();
        shockShot.stop();
        wolfBox.endHitCheck();
        airPushWave.stop();
        bodyHitBox.endHitCheck();
    }
    
    private AirPushEnemy airPushWave;

    public final void startAirKick() {
        // The air kick starts only when the player is at least 250 away horizontally. For example,
        // a player at 100 and a boss at 400 are 300 apart, so the kick starts; at 200 apart
        // nothing happens.
        if(Math.abs(player.getX() - getX()) >= 250f) {
            // Stays set afterwards in the shown code, so startRise no longer takes effect once any
            // air kick has begun.
            inSpecialAttack = true;
            chooseStart();
            play(airKickAnim, false);
            setRange(0f);
            clearActions();
            float delay = 0.2f;
            if(special) {
                delay = 0.12f;
            }
            addAction(new DelayAction(0.1f));
            // Runs ScreenWallCallback, waits the delay, then moves over the same delay from the
            // current x to 25 past the player's x and from the current y to floor height.
            addAction(new ActionSequence(new ScreenWallCallback(this),
                    new DelayAction(delay), new MoveTo(delay, getX(),
                    player.getX() + 25f, getY(), height)));
        }
    }

    @Override
    public final void startRise() {
        // Rising is skipped once an air kick has begun.
        if(!inSpecialAttack) {
            super.startRise();
        }
    }
    
    @Override
    public final void startFall() {
        // Falling always ends a dash state, so the body becomes hittable again.
        dashing = false;
        super.startFall();
    }
    
    @Override
    protected final void resetToIdle() {
        dashing = false;
        // A boss that is still rising squats, which chains into the charge attack through the
        // squat listener, instead of going idle.
        if(rising) {
            startSquat();
        }else {
            super.resetToIdle();
        }
    }
    
    @Override
    public final void reset() {
        super.reset();
        // The special counter is restored after the base reset, so the base reset cannot leave
        // another value behind.
        specialCounter.setValue(Ease.START.value());
    }
}
