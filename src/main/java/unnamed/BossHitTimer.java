/*
 * Timed task that adds one to the game scene's total hits and hit streak each time it fires.
 */
package unnamed;

final class BossHitTimer extends TimedTask
{
    private GameScene scene;

    BossHitTimer(GameScene param, float secondsPerTick)
    {
        super(1.0F);
        this.scene = param;
    }

    @Override
    public final void onFire()
    {
        scene.totalHits += 1;
        scene.hitStreak += 1;
        // Streaks of 1 to 5 return here; at 6 the scene's hits are reset and the task pauses
        // itself.
        if (scene.hitStreak <= 5) return;
        scene.resetHits();

        paused = true;
    }
}
