package unnamed;

/**
 * Hides the result sign or background that runs the action when the action ends.
 */
final class ResultListener implements EventListener
{
    ResultListener(GameScene scene)
    {
    }

    @Override
    public final void onStart(Tween tween, Object target)
    {
    }

    @Override
    public final void onComplete(Tween tween, Object target)
    {
        ((Entity) target).setVisible(false);
    }
}
