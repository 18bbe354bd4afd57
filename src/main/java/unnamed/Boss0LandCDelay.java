/*
 * One-shot 0.5-second timer that returns the boss to idle after landing C, then stops.
 */
package unnamed;

final class Boss0LandCDelay extends TimedTask {
    
    private Boss0LandC landC;

    Boss0LandCDelay(final Boss0LandC landC, final float time) {
        super(0.5f);
        this.landC = landC;
    }

    @Override
    public final void onFire() {
        landC.boss.resetToIdle();
        stop(true);
    }
}
