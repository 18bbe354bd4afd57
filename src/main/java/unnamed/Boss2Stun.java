package unnamed;

final class Boss2Stun extends TimedTask {
    
    final PlayerCharacter boss;

    Boss2Stun(final PlayerCharacter boss, final float time) {
        super(time);
        this.boss = boss;
    }

    @Override
    public final void onFire() {
        boss.setRange(0f);
        new Boss2RecoverDelay(this, 0.35f).start();
        stop(true);
    }
}
