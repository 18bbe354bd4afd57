package unnamed;

final class Boss2LandCDelay extends TimedTask {
    
    private Boss2LandC landC;

    Boss2LandCDelay(final Boss2LandC landC, final float time) {
        super(0.5f);
        this.landC = landC;
    }

    @Override
    public final void onFire() {
        landC.boss.resetToIdle();
        stop(true);
    }
}
