package unnamed;

final class Boss2RecoverDelay extends TimedTask {
    
    private Boss2Stun stun;

    Boss2RecoverDelay(final Boss2Stun stun, final float time) {
        super(0.35f);
        this.stun = stun;
    }

    @Override
    public final void onFire() {
        stun.boss.resetToIdle();
        stop(true);
    }
}
