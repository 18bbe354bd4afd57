package unnamed;

/**
 * The battle intro's ticker: fills the boss's life bar a step each tick; when it is full the
 * WARNING sign goes and the boss starts to act.
 */
final class LifeUpTicker extends TimedTask
{
    private GameScene scene;

    LifeUpTicker(GameScene scene, float interval)
    {
        super(interval);
        this.scene = scene;
    }

    @Override
    public final void onFire()
    {
        if (scene.frameCounter >= 100)
        {
            return;
        }
        scene.frameCounter++;
        HudPanel.getInstance().setEnergy(scene.frameCounter);
        if (scene.frameCounter >= 100)
        {
            paused = true;
            scene.bossWarning.clearActions();
            scene.bossWarning.setVisible(false);
            scene.boss.setLocked(true);
        }
    }
}
