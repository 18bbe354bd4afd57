package unnamed;

final class BombFinishListener implements AnimationListener {
    
    /**
     * The timed sprite which this listener acts on.
     */
    private Bomb bomb;

    /**
     * Constructs a new bomb finish listener.
     * @param timedSprite Bomb sprite to act on.
     */
    BombFinishListener(final Bomb timedSprite) {
        bomb = timedSprite;
    }

    @Override
    public final void onFrameChanged(final int frameId) {
        // Ignored.
    }

    @Override
    public final void onSequenceEnd(final SpriteSequence actor) {
        bomb.setVisible(false);
        bomb.setAlpha(1f);
        actor.setVisible(false);
    }
}
