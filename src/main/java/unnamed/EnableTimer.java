/*
 * One-shot timed task that sets the boss scene's canAct flag after its timeout, then marks itself
 * finished.
 */
package unnamed;

final class EnableTimer extends TimedTask {
    private BossLevelScene scene;
    EnableTimer(BossLevelScene scene, float timeout) {
        super(timeout);
        this.scene = scene;
    }

    @Override
    public final void onFire() {
        scene.canAct = true;
        setFinished(true);
    }
}
