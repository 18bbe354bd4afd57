/*
 * One-shot 0.4-second timer started by Boss0WindSetup; it stops itself and returns the boss to
 * idle.
 */
package unnamed;

final class Boss0WindDelay extends TimedTask {
    
    private Boss0WindSetup wind;

    Boss0WindDelay(final Boss0WindSetup wind, final float time) {
        super(0.4f);
        this.wind = wind;
    }

    @Override
    public final void onFire() {
        stop(true);
        wind.boss.resetToIdle();
    }
}
