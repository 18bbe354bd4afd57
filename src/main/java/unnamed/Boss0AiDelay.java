/*
 * One-shot timer from Boss0Ai's hold move: it lets the boss act again, then stops.
 */
package unnamed;

final class Boss0AiDelay extends TimedTask {
    
    private Boss0Ai ai;

    Boss0AiDelay(final Boss0Ai ai, final float time) {
        super(time);
        this.ai = ai;
    }

    @Override
    public final void onFire() {
        ai.boss.canAct = true;
        stop(true);
    }
}
