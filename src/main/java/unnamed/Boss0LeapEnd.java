/*
 * Timer that ends a leap: it zeroes the boss's range, starts a 0.35-second Boss0RecoverDelay that
 * brings the boss to idle, and stops itself.
 */
package unnamed;

final class Boss0LeapEnd extends TimedTask {
    
    final PlayerCharacter boss;

    Boss0LeapEnd(final PlayerCharacter boss, final float time) {
        super(time);
        this.boss = boss;
    }

    @Override
    public final void onFire() {
        boss.setRange(0f);
        new Boss0RecoverDelay(this, 0.35f).start();
        stop(true);
    }
}
