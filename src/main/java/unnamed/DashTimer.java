package unnamed;

/**
 * Clears hitLock once, 0.6 s after onHit unpauses it, then pauses itself until the next counted
 * hit.
 */
final class DashTimer extends TimedTask {

    private BaseLevelScene parent;

    // the delay is always 0.6 seconds
    DashTimer(BaseLevelScene parent,
            float time) {
        super(0.6F);
        this.parent = parent;
    }
    

    @Override
    public final void onFire() {
        this.parent.hitLock = false;
        this.paused = true;
    }

}
