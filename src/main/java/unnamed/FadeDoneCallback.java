package unnamed;

/**
 * Ends the slow motion of a won battle when the WIN sign has faded out.
 */
final class FadeDoneCallback implements EventListener
{
    private GameScene scene;

    FadeDoneCallback(GameScene scene)
    {
        this.scene = scene;
    }

    @Override
    public final void onStart(Tween tween, Object target)
    {
    }

    @Override
    public final void onComplete(Tween tween, Object target)
    {
        scene.slowMotion = false;
    }
}
