package unnamed;

final class Boss2AiDelay extends TimedTask {
    
    private Boss2Ai ai;

    Boss2AiDelay(final Boss2Ai ai, final float time) {
        super(time);
        this.ai = ai;
    }

    @Override
    public final void onFire() {
        ai.boss.canAct = true;
        stop(true);
    }
}
