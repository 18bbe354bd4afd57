package unnamed;

final class Boss2LandBDelay extends TimedTask {
    
    private Boss2LandB landB;

    Boss2LandBDelay(final Boss2LandB landB, final float time) {
        super(0.25f);
        this.landB = landB;
    }

    @Override
    public final void onFire() {
        stop(true);
        landB.boss.resetToIdle();
    }
}
