package unnamed;

/**
 * When the fall tween completes, calls onFallFinished and starts a FallFinishTimer that calls
 * startRise 0.05 s later.
 */
final class FallFinishListener implements EventListener {
    final BaseLevelScene parent;
    
    FallFinishListener(BaseLevelScene parent) {
        this.parent = parent;
    }

    @Override
    public final void onStart(Tween arg0, Object arg1) {
    }

    @Override
    public final void onComplete(Tween arg0, Object arg1) {
        this.parent.onFallFinished();
        (new FallFinishTimer(this, 0.05F)).start();
    }
}
