/*
 * Tween listener that hides the target entity when its tween completes; starting a tween does
 * nothing.
 */
package unnamed;

final class HideListener implements EventListener
{
    HideListener(GameScene param)
    {
    }

    @Override
    public final void onComplete(Tween tween, Object caller)
    {
        Entity tar = (Entity) caller;
        tar.setVisible(false);
    }

    @Override
    public final void onStart(Tween tween, Object caller)
    {
    }
}
