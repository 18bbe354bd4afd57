package unnamed;

/**
 * Hides the sprite sequence once it finishes; it is used for the super animation and keeps nothing
 * from its constructor.
 */
final class HideAfterAnimListener implements AnimationListener {
    HideAfterAnimListener(BaseLevelScene parent) {
    }

    @Override
    public final void onFrameChanged(int arg0) {
    }

    @Override
    public final void onSequenceEnd(SpriteSequence arg0) {
        arg0.setVisible(false);
    }
}
