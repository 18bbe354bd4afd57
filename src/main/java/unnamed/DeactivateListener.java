package unnamed;

/**
 * Tween listener that hides the entity passed to onComplete; it keeps nothing from its
 * constructor.
 */
final class DeactivateListener implements EventListener {
    DeactivateListener(BaseLevelScene parent) {
    }

    @Override
    public final void onStart(Tween arg0, Object arg1) {
    }

    @Override
    public final void onComplete(Tween arg0, Object arg1) {
        ((Entity) arg1).setVisible(false);
    }
}
