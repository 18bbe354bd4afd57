/*
 * One-shot 0.3-second timer that stops itself and returns the boss to idle after landing A.
 */
package unnamed;

final class Boss0LandADelay extends TimedTask {
    
    private Boss0LandA landA;

    Boss0LandADelay(final Boss0LandA boss2LandA, final float time) {
        super(0.3f);
        landA = boss2LandA;
    }

    @Override
    public final void onFire() {
        stop(true);
        landA.boss.resetToIdle();
    }
}
