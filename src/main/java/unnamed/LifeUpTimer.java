/*
 * One-shot timer callback that plays a life-up sound, unpauses the scene's life-up ticker and
 * stops itself.
 */
package unnamed;

final class LifeUpTimer extends TimerOwner
{
    private GameScene scene;

    LifeUpTimer(GameScene param)
    {
        this.scene = param;
    }

    @Override
    public final void onElapsed()
    {
        scene.playSound("LifeUp");
        scene.lifeUpTimer.paused = false;
        stopTimer();
    }
}
