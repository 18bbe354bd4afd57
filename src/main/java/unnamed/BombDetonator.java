/*
 * After its delay, calls interact until the bomb's countdown reaches zero, so the bomb detonates
 * at once, then stops itself.
 */
package unnamed;

final class BombDetonator extends TimedTask {
    
    private Bomb bomb;

    BombDetonator(final Bomb bomb, final float time) {
        super(time);
        this.bomb = bomb;
    }

    @Override
    public final void onFire() {
        while(bomb.countdown.getValue() > 0) {
            bomb.interact();
        }
        stop(true);
    }
}
