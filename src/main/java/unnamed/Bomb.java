/*
 * A bomb that counts down to an explosion. Each interact call lowers the countdown by one. At
 * zero, the bomb hides its warning, turns transparent, stops hit checks, leaves the scene's
 * hittable list and plays the dark explosion; that animation's BombFinishListener then hides the
 * bomb and restores its alpha. reset copies initialCountdown into countdown and registers the bomb
 * as hittable again, so a value set by addCountdown returns on every reset. hitTest reports hits
 * only while the countdown is above zero.
 */
package unnamed;

final class Bomb extends TimedSprite implements Interactable  {
    
    private BossLevelScene game;
    
    /**
     * Package-visible because BombDetonator reads it directly to drive the bomb to zero.
     */
    Timeline countdown = new Timeline(10);
    
    /**
     * The value that reset copies back into countdown.
     */
    private Timeline initialCountdown = new Timeline(10);
    
    private AnimatedSprite dust;
    
    private float warnX = 0f;
    
    private Sprite warning;
    
    /**
     * An invisible sprite (alpha 0) that serves only as the touch area for hitTest.
     */
    private Sprite explosion;
    
    private Enemy darkExplosion;
    
    public Bomb(final BossLevelScene scene, final float x, final float y) {
        super(x, y, scene.sceneRef.getSkin("Isaac").deepCopy(), 3);
        game = scene;
        // Timer.
        super.setDelay(100L);
        // Dust animation.
        dust = new AnimatedSprite(0.06f, "Dust", 12, 36);
        attachChild(dust);
        dust.setPosition(getWidth() / 2f, getHeight());
        dust.listener = scene.animListener;
        // Warning sign.
        warning = new Sprite(-1000f, -1000f, scene.sceneRef.getTexture("Warning"));
        scene.sceneRef.attachEntity(warning);
        // Touch area.
        explosion = new Sprite(25f, 22f, 40f, 44f, scene.sceneRef.getTexture("White"));
        attachChild(explosion);
        explosion.setAlpha(0f);
        // Explosion animation.
        darkExplosion = new Enemy(0.04f, "DarkExplosion", 15, 12, 2);
        attachChild(darkExplosion);
        // 770 and 1 are the OpenGL source-alpha and one factors, so the explosion is blended
        // additively.
        darkExplosion.setBlendFunction(770, 1);
        darkExplosion.setPosition(getWidth() / 2f, getHeight() / 2f);
        darkExplosion.listener = new BombFinishListener(this);
    }

    @Override
    public final boolean onHit() {
        // Setting the countdown to one first makes the following interact call detonate at once (1
        // goes to 0), whatever the countdown was.
        countdown.setValue(1);
        interact();
        resetCounter();
        return player.hurt();
    }

    /**
     * Sets the countdown and its initial value to one.
     */
    public final void addCountdown(final int amount) {
        countdown.setValue(1);
        initialCountdown.setValue(1);
    }

    @Override
    public final boolean hitTest(final TouchEvent event) {
        return countdown.getValue() <= 0 ? false : explosion.hitTest(event);
    }
    
    /**
     * Handles the bomb hitting the wall.
     */
    public final void triggerWall() {
        game.sceneRef.playSound("Wall");
        // Shake the camera.
        game.sceneRef.shakeCamera(0.2f, 10f);
        dust.setPaused(false);
        warning.clearActions();
        warning.setVisible(false);
    }
    
    /**
     * Fades in the warning sign.
     */
    public final void showWarning() {
        warning.setAlpha(0f);
        // Uses the last value given to setWarnX, so setWarnX must run before this to place the
        // sign. The sign sits 55 above the scene's bottom edge.
        warning.setPosition(warnX, game.height - 55f);
        warning.setVisible(true);
        warning.clearActions();
        warning.addAction(new FadeTo(game.fadeDuration.getValue(), 0f, 1f));
    }
    
    /**
     * Sets the x position of the warning sign.
     */
    public final void setWarnX(final float x) {
        warnX = x;
    }

    @Override
    public final void interact() {
        if(countdown.getValue() > 0) {
            // Counting only happens while the value is positive, so calls after detonation do
            // nothing. For example, starting from 2, the first call leaves 1 with no effect and
            // the second reaches 0 and explodes.
            countdown.addValue(-1);
            if(countdown.getValue() <= 0) {
                warning.clearActions();
                warning.setVisible(false);
                clearActions();
                setAlpha(0f);
                counter.stopHitCheck();
                game.elementManager.removeHittable(this);
                darkExplosion.setPaused(false);
                // Restarting makes every detonation play the explosion from its first frame, even
                // when the bomb has exploded before.
                darkExplosion.restart();
                game.sceneRef.playSound("Explosion");
            }
        }
    }
    
    /**
     * Runs the countdown down to zero after a delay.
     */
    public final void startDetonation() {
        new BombDetonator(this, 1f).start();
    }

    /**
     * Resets the countdown.
     */
    @Override
    public final void reset() {
        countdown.copyFrom(initialCountdown);
        game.elementManager.addHittable(this);
        setVisible(true);
        resetCounter();
    }

    /**
     * Gets the current countdown value.
     */
    public final int getCountdown() {
        return countdown.getValue();
    }

    /**
     * Hides the bomb.
     */
    public final void hide() {
        // Both the bomb and its explosion are moved far off-screen, so they are neither seen nor
        // touched until moved back.
        darkExplosion.setPosition(-10000f, -10000f);
        darkExplosion.stop();
        setVisible(false);
        setPosition(-10000f, -10000f);
    }
}
