package unnamed;

final class Boss2LandADelay extends TimedTask {
    
    private Boss2LandA landA;

    Boss2LandADelay(final Boss2LandA boss2LandA, final float time) {
        super(0.3f);
        landA = boss2LandA;
    }

    @Override
    public final void onFire() {
        stop(true);
        landA.boss.resetToIdle();
    }
}
