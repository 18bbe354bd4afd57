package unnamed;

/**
 * Hides a hit effect at the end of its animation, so that the scene can use it again.
 */
final class HitEffectListener implements AnimationListener
{
    HitEffectListener(GameScene scene)
    {
    }

    @Override
    public final void onFrameChanged(int index)
    {
    }

    @Override
    public final void onSequenceEnd(SpriteSequence sequence)
    {
        sequence.setVisible(false);
    }
}
