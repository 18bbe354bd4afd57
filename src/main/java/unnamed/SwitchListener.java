/*
 * Tween listener that clears the scene's attacking flag when its tween starts, so the AI may pick
 * a push again; completion does nothing.
 */
package unnamed;

final class SwitchListener implements EventListener {

    private BossLevelScene scene;

    SwitchListener(BossLevelScene bossLevelScene) {
        scene = bossLevelScene;
    }

    @Override
    public final void onStart(Tween tween, Object obj) {
        scene.attacking = false;
    }

    @Override
    public final void onComplete(Tween tween, Object obj) {
    }
}
