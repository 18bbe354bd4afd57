package unnamed;

final class Boss2WindDelay extends TimedTask {
    
    private Boss2WindSetup wind;

    Boss2WindDelay(final Boss2WindSetup wind, final float time) {
        super(0.4f);
        this.wind = wind;
    }

    @Override
    public final void onFire() {
        stop(true);
        wind.boss.resetToIdle();
    }
}
