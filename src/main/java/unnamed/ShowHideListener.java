/*
 * Tween listener for a bomb's warning phase: it shows the warning when the tween starts and hides
 * the bomb when it completes.
 */
package unnamed;

final class ShowHideListener implements EventListener {

    ShowHideListener(BossLevelScene scene) {
    }

    @Override
    public final void onStart(Tween tween, Object obj) {
        ((Bomb) obj).showWarning();
    }

    @Override
    public final void onComplete(Tween tween, Object obj) {
        ((Bomb) obj).hide();
    }
}
