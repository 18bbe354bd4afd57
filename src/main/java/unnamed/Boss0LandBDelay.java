/*
 * One-shot 0.25-second timer that stops itself and returns the boss to idle after landing B.
 */
package unnamed;

final class Boss0LandBDelay extends TimedTask {
    
    private Boss0LandB landB;

    Boss0LandBDelay(final Boss0LandB landB, final float time) {
        super(0.25f);
        this.landB = landB;
    }

    @Override
    public final void onFire() {
        stop(true);
        landB.boss.resetToIdle();
    }
}
