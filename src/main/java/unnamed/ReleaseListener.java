/*
 * Tween listener that, when a bomb's drop tween completes, triggers its wall reaction and starts
 * its detonation.
 */
package unnamed;

final class ReleaseListener implements EventListener {

    ReleaseListener(BossLevelScene scene) {
    }

    @Override
    public final void onStart(Tween tween, Object obj) {
    }

    @Override
    public final void onComplete(Tween tween, Object obj) {
        Bomb b = (Bomb) obj;
        b.triggerWall();
        b.startDetonation();
    }
}
