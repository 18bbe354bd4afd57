/*
 * One-shot 0.35-second timer started by Boss0LeapEnd; it returns the boss to idle and stops.
 */
package unnamed;

final class Boss0RecoverDelay extends TimedTask {
    
    private Boss0LeapEnd stun;

    Boss0RecoverDelay(final Boss0LeapEnd stun, final float time) {
        super(0.35f);
        this.stun = stun;
    }

    @Override
    public final void onFire() {
        stun.boss.resetToIdle();
        stop(true);
    }
}
