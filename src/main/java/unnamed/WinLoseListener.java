/*
 * Tween listener that hides both win backgrounds, winBg and winBgCopy, on the game scene when the
 * tween completes.
 */
package unnamed;

final class WinLoseListener implements EventListener
{
    private GameScene scene;

    WinLoseListener(GameScene param)
    {
        this.scene = param;
    }

    @Override
    public final void onComplete(Tween tween, Object caller)
    {
        this.scene.winBg.setVisible(false);
        this.scene.winBgCopy.setVisible(false);
    }

    @Override
    public final void onStart(Tween tween, Object caller)
    {
    }
}
