/*
 * Timer step that takes the next rightPool bomb and schedules a delay, a warning show and hide,
 * and a 0.25-second drop toward the floor at a random x.
 */
package unnamed;

final class FlipTimer extends TimedTask {

    private FlipCallback callback;

    FlipTimer(FlipCallback flipCallback, float f) {
        super(0.15f);
        this.callback = flipCallback;
    }

    @Override
    public final void onFire() {
        if (callback.scene.comboCount >= callback.scene.rightPool.size()) {
            return;
        }
        Bomb b = callback.scene.rightPool.get(callback.scene.comboCount);
        callback.scene.comboCount++;
        // A bomb with no countdown left is skipped but still advances the index.
        if (b.getCountdown() <= 0) {
            if (callback.scene.comboCount >= callback.scene.poolSize) {
                setFinished(true);
            }
            return;
        }
        float t = MathUtils.randomInt(50, 300);
        b.clearActions();
        b.setWarnX(t);
        // The delay grows with the index; with a timer value of 1 the third bomb waits 3.01
        // seconds before its 2-second warning.
        b.addAction(new ActionSequence(new DelayAction(callback.scene.timer.get().intValue() * callback.scene.comboCount + 0.01f),
                new DelayAction(2.0f, callback.scene.showHideListener),
                new MoveTo(0.25f, b.getX(), t, b.getY(), callback.scene.height - 80, callback.scene.releaseListener)));
        // Finishes once the index reaches poolSize.
        if (callback.scene.comboCount >= callback.scene.poolSize) {
            setFinished(true);
        }
    }
}
