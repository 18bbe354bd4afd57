package unnamed;

final class FlipTimer extends TimedTask {

    private FlipCallback callback;

    FlipTimer(FlipCallback flipCallback, float f) {
        super(0.15f);
        this.callback = flipCallback;
    }

    @Override
    public final void onFire() {
        if (callback.scene.launchIndex >= callback.scene.rightPool.size()) {
            return;
        }
        Bomb b = callback.scene.rightPool.get(callback.scene.launchIndex);
        callback.scene.launchIndex++;
        if (b.getHealth() <= 0) {
            if (callback.scene.launchIndex >= callback.scene.poolSize) {
                setFinished(true);
            }
            return;
        }
        float t = MathUtils.randomInt(50, 300);
        b.clearActions();
        b.setTargetX(t);
        b.addAction(new ActionSequence(new DelayAction(callback.scene.timer.get().intValue() * callback.scene.launchIndex + 0.01f),
                new DelayAction(2.0f, callback.scene.dropDelayListener),
                new MoveTo(0.25f, b.getX(), t, b.getY(), callback.scene.groundY - 80, callback.scene.dropMoveListener)));
        if (callback.scene.launchIndex >= callback.scene.poolSize) {
            setFinished(true);
        }
    }
}
