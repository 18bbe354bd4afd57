/*
 * Singleton battle scene. onShow builds the whole fight each time: pause dialog, backgrounds, the
 * boss chosen from GameState, the player, pools of hit effects, hit counters, win and lose signs,
 * timers and a blinking warning, then shows the HUD. onHide undoes this by stopping timers,
 * clearing counters, pools and registries, releasing the boss and clearing the scene, so the next
 * onShow starts from nothing. During a fight the back key toggles a pause dialog, and transform
 * slows time to a fifth while slowMotion is set.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;

public final class GameScene extends Scene
{
    private static GameScene instance;
    public RockRing deathRing;
    /**
     * Created paused in onShow and set to null in onHide; BossHitTimer pauses itself again after a
     * streak of six.
     */
    public TimedTask bossHitTimer;
    /**
     * Started paused; LifeUpTimer unpauses it one second into the fight.
     */
    TimedTask lifeUpTimer;
    private RockOverBallRing entryRing;
    public Sprite superBgFront;
    public Sprite superBgBack;
    Sprite bossWarning;
    public Sprite winBg;
    public Sprite winBgCopy;
    public Sprite winSign;
    public Sprite loseSign;
    public Sprite rightHitIcon;
    public TextSprite rightHitText;
    public Sprite leftHitIcon;
    public TextSprite leftHitText;
    public RockPlayer player;
    public BaseLevelScene boss;
    /**
     * currentLevel on this shared state is set to the boss in onShow and locked or unlocked by the
     * pause toggle.
     */
    public GameState gameState = GameState.getInstance();
    public int bossHitCount = 0;
    public int leftHitCount = 0;
    public int rightHitCount = 0;
    /**
     * totalHits and hitStreak are raised by BossHitTimer; onShow zeroes totalHits and resetHits
     * zeroes the streak.
     */
    int totalHits = 0;
    int frameCounter = 0;
    public int hitStreak = 0;
    /**
     * Pools filled in onShow; the spawn methods reuse the first invisible sprite instead of
     * creating new ones.
     */
    public ArrayList<AnimatedSprite> bossHitEffects = new ArrayList<AnimatedSprite>();
    private ArrayList<AnimatedSprite> knifeHitEffects = new ArrayList<AnimatedSprite>();
    public EventListener hideListener = new HideListener(this);
    public EventListener hideWinBgListener = new WinLoseListener(this);
    public EventListener winLoseListener = new ResultListener(this);
    /**
     * Pause state for the back key; onHide clears it so the next fight does not start paused.
     */
    boolean paused = false;
    /**
     * When true, transform scales elapsed time down to a fifth.
     */
    public boolean slowMotion = false;

    public static GameScene getInstance()
    {
        if ( instance == null )
        {
            instance = new GameScene();
        }
        return instance;
    }

    @Override
    public final void onShow()
    {
        // Counters and the shared hit and rebound registries start empty for each fight.
        totalHits = 0;
        bossHitCount = 0;
        ElementManager.getInstance().hittables.clear();
        ReboundManager.getInstance().reboundables.clear();
        ElementManager.getInstance().hittables.clear();
        ReboundManager.getInstance().reboundables.clear();

        // Create pause menu
        Sprite pauseBg = new Sprite(240.0f, 140.0f, getTexture("Pause"));
        DialogConfig config = new DialogConfig();
        config.modalUpdate = true;
        final ScreenRegistry registry = ScreenRegistry.getInstance();
        DialogLayer pauseDialog = new DialogLayer(config);
        // Registered as "PauseScene", the name onKeyDown passes to showDialog.
        registry.dialogs.put("PauseScene", pauseDialog);
        pauseDialog.attachChild( pauseBg );
        // Create resume button
        TapButton resumeBtn = new PauseResumeButton(this, pauseDialog, 20.f, 295.f, getTexture("ResumeBtn"));
        pauseDialog.attachChild( resumeBtn );
        // Create exit button
        TapButton exitBtn = new ExitButton(this, pauseDialog, 480.f, 295.f, getTexture("ExitBtn"));
        pauseDialog.attachChild( exitBtn );
        // Pins the exit button to the right edge: a 200-wide button gets x = 800 - 200 - 10 = 590.
        exitBtn.setPosition(800.0f - exitBtn.getWidth() - 10.0f, exitBtn.getY());
        
        // Assemble the shown scene page
        Sprite gameBg = new Sprite(0.0f, 0.0f, 800.0f, 380.0f, getTexture("GameBg"));
        touchHandler.attachChild(gameBg); 

        superBgFront = new Sprite(0.0f, 0.0f, 810.0f, 377.0f, getTexture("SuperBg"));
        superBgFront.setVisible(false);
        touchHandler.attachChild(superBgFront); 
        
        superBgBack = new Sprite(0.0f, 0.0f, 810.0f, 377.0f, getTexture("SuperBg")); 
        superBgBack.setVisible(false);
        touchHandler.attachChild(superBgBack);

        winBg = new Sprite(0.0f, 0.0f, 800.0f, 600.0f, getTexture("WinBg"));
        winBg.setVisible(false);
        touchHandler.attachChild(winBg);

        // winBgCopy gets its own deep-copied texture rather than sharing winBg's.
        winBgCopy = new Sprite(0.0f, 0.0f, 800.0f, 600.0f, getTexture("WinBg").deepCopy());
        winBgCopy.setVisible(false);
        touchHandler.attachChild(winBgCopy);

        // Boss index 0, 1 and 2 map to PlayerCharacter, BossLevelScene and Boss2Fighter, each
        // placed at (600, 370) for the current level.
        switch ( gameState.getBoss() )
        {
            case 0:
                boss = new PlayerCharacter(600.0f, 370.0f, gameState.getLevel());
                break;
            case 1:
                boss = new BossLevelScene(600.0f, 370.0f, gameState.getLevel());;
                break;
            case 2:
                boss = new Boss2Fighter(600.0f, 370.0f, gameState.getLevel());;
                break;
            default:
                break;
        }

        // The pause toggle locks and unlocks the level through currentLevel, so it has to point at
        // this boss.
        gameState.currentLevel = boss;
        boss.setUp();
        boss.initBossAttacks();

        touchHandler.attachChild(boss);

        player = RockPlayer.getInstance();
        touchHandler.attachChild( player );
        // The player singleton is attached but hidden.
        player.setVisible(false);

        playSound("RockEnter");

        // Six boss-hit sprites allow up to six overlapping effects; once all are visible,
        // spawnBossHit shows nothing.
        for (int i = 0; i < 6; i++)
        {
            AnimatedSprite bossHit = new AnimatedSprite(0.05f, "BossHit", 8, 12);
            touchHandler.attachChild(bossHit);
            bossHit.setBlendFunction(770, 1);
            // hitListener is declared further down, but field initializers run during
            // construction, so it is already set when onShow runs.
            bossHit.setListener(hitListener);
            bossHitEffects.add(bossHit);
        }

        // Two knife-hit sprites form the pool used by spawnKnifeHit.
        for (int i = 0; i < 2; i++)
        {            
            AnimatedSprite hit1 = new AnimatedSprite(0.02f, "KnifeHit", 15, 12);
            touchHandler.attachChild(hit1);
            hit1.setBlendFunction(770, 1);
            hit1.setListener(hitListener);
            knifeHitEffects.add(hit1);
        }

        this.rightHitText = new TextSprite(640.0f, 125.0f, "s", 55, "");
        this.rightHitText.setVisible(false);
        touchHandler.attachChild(this.rightHitText);

        rightHitIcon = new Sprite(660.0f, 140.0f, getTexture("Hit"));
        rightHitIcon.setVisible(false);
        touchHandler.attachChild(rightHitIcon);

        this.leftHitText = new TextSprite(50.0f, 125.0f, "s", 55, "");
        this.leftHitText.setVisible(false);
        touchHandler.attachChild(this.leftHitText);

        leftHitIcon = new Sprite(70.0f, 140.0f, getTexture("Hit"));
        leftHitIcon.setVisible(false);
        touchHandler.attachChild(leftHitIcon);

        deathRing = new RockRing();
        touchHandler.attachChild(deathRing);

        bossWarning = new Sprite(180.0f, 160.0f, getTexture("BossWarning"));
        bossWarning.setVisible(false);
        touchHandler.attachChild(bossWarning);

        winSign = new Sprite(210.0f, 170.0f, 400.0f, 84.0f, getTexture("Win"));
        winSign.setVisible(false);
        touchHandler.attachChild(winSign);

        loseSign = new Sprite(200.0f, 160.0f, 400.0f, 97.0f, getTexture("Lose"));
        loseSign.setVisible(false);
        touchHandler.attachChild(loseSign);

        // Started and paused at once; LifeUpTimer, scheduled below for one second, unpauses it.
        lifeUpTimer = new LifeUpTicker(this, 0.01f);
        lifeUpTimer.start();
        lifeUpTimer.paused = true;

        // Player, bullets and boss are reset after every sprite is attached and before the warning
        // and timers start.
        player.reset();
        player.resetBullets();
        boss.reset();

        frameCounter = 0;

        // Reset Hud
        HudPanel.getInstance().setEnergy(0.0f);

        // Visual Warning
        playSound("Warning");
        // While bossWarning is visible, onKeyDown swallows the back key, so the game cannot be
        // paused during the warning.
        bossWarning.setVisible(true);
        bossWarning.clearActions();
        // The fade sequence repeats until clearActions is called on the sprite.
        bossWarning.addAction(new RepeatAction(new ActionSequence(new FadeTo(0.5f, 0.0f, 1.0f), new FadeTo(0.7f, 1.0f, 0.0f))));

        // Pop up entry ring
        entryRing = new RockOverBallRing();
        attachEntity(entryRing);
        // The ring starts 50 units above the player; a player at y 300 puts it at 250.
        entryRing.setPosition(player.getX(), player.getY() - 50.0f);
        entryRing.launchRocks();

        // Life up timer
        schedule(1.0f, new LifeUpTimer(this)).start();

        // Hit timer
        bossHitTimer = new BossHitTimer(this, 1.0f);
        // Started, then paused straight away, like the life-up ticker.
        bossHitTimer.start();
        bossHitTimer.paused = true;

        // The HUD shows its energy button only if SaveSlots.loaded is true.
        HudPanel.getInstance().show();
    }

    @Override
    public final void onHide()
    {
        // The null check lets onHide run safely when the timer was never created or was already
        // cleared.
        if (bossHitTimer != null)
        {
            bossHitTimer.stop(true);
            bossHitTimer = null;
        }

        hitStreak = 0;
        leftHitCount = 0;
        rightHitCount = 0;
        resetHits();

        stopAllActions();
        HudPanel.getInstance().hide();

        // With the flag cleared, the energy button stays hidden on the next HUD show unless
        // something sets the flag again.
        SaveSlots.getInstance().loaded = false;

        ElementManager.getInstance().hittables.clear();
        ReboundManager.getInstance().reboundables.clear();

        // onShow adds new sprites to these lists every time, so without clearing them the pools
        // would keep growing and keep sprites from the cleared scene.
        bossHitEffects.clear();
        knifeHitEffects.clear();

        lifeUpTimer.stop(true);

        boss.setVisible(false);
        boss.setLocked(false);
        boss.release();

        // Reset so the next fight does not start paused.
        paused = false;

        closeDialog();

        // The scene is cleared and released last, after every timer and action above has been
        // stopped.
        this.clearScene();
        releaseAll();
    }

    @Override
    public final void onInit()
    {

    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        switch (keyCode)
        {
            default:
                return false;
            // Hit phones' back button
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    // Back is consumed but ignored while the player is inactive, the boss is
                    // finished or the warning is showing.
                    if ( !player.isActive() || boss.isFinished() || bossWarning.isVisible())
                    {
                        return true;
                    }
                    // Get into pause menu
                    if (!paused)
                    {
                        // Pausing hides the HUD, unlocks the level and opens the dialog registered
                        // in onShow; resuming reverses each of these steps.
                        paused = true; 
                        HudPanel.getInstance().hide();

                        gameState.currentLevel.setLocked(false);
                        showDialog("PauseScene");
                    }
                    // Go back to game play
                    else
                    {
                        paused = false;

                        HudPanel.getInstance().show();

                        gameState.currentLevel.setLocked(true);
                        closeDialog();
                    }
                    return true;
                }
                // Back events other than ACTION_DOWN reach this break and return false, leaving
                // them to the caller.
                break;
            case KeyEvent.KEYCODE_MENU:
            {
                // Ignore MENU key.
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                    return true;
                break;
            }
        }
        return false;
    }

    @Override
    public final float transform(final float original)
    {
        // For example, 0.05 seconds becomes 0.01 in slow motion.
        if ( slowMotion )
        {
            return 0.2f * original;
        }
        return original;
    }

    private AnimationListener hitListener = new HitEffectListener(this);

    public final void spawnBossHit(float x, float y)
    {
        // Takes the first hidden sprite in the pool; if all six are visible, nothing plays, not
        // even the sound.
        for (int i = 0; i < bossHitEffects.size(); i++)
        {
            AnimatedSprite hit = bossHitEffects.get(i);
            if (hit.isVisible())
            {
                continue;
            }
            playSound("BossHit");
            hit.setColor(1.0f, 1.0f, 1.0f);
            // A random rotation from 0 to 360 varies each flash, and the effect is drawn 10 units
            // below the given y.
            hit.setRotation(MathUtils.randomInt(0, 360));
            hit.setPosition(x, 10.0f + y);
            hit.playLoop(false);
            break;
        }
    }

    public final void spawnKnifeHit(float x, float y)
    {
        // Same pooling as spawnBossHit over two sprites, with no sound.
        for (int i = 0; i < knifeHitEffects.size(); i++)
        {
            AnimatedSprite hit = knifeHitEffects.get(i);
            if (hit.isVisible())
            {
                continue;
            }
            hit.setRotation(MathUtils.randomInt(0, 360));
            // Knife hits sit 10 units left of and 40 units above the given point.
            hit.setPosition(x - 10.0f, y - 40.0f);
            hit.playLoop(false);
            break;
        }
    }

    public final void resetLeftHits()
    {
        leftHitCount = 0;
        leftHitText.setVisible(false);
        leftHitIcon.setVisible(false);
    }

    public final void resetRightHits()
    {
        rightHitCount = 0;
        rightHitText.setVisible(false);
        rightHitIcon.setVisible(false);
    }

    /**
     * Clears the streak and both side counters, hiding their text and icons.
     */
    public final void resetHits()
    {
        hitStreak = 0;
        resetLeftHits();
        resetRightHits();
    }
}
