/*
 * Timed task that launches bombs from the scene's left pool one at a time and resumes the scene
 * once three have been launched.
 */
package unnamed;

final class BombLaunchTimer extends TimedTask {

    private CounterCallback callback;

    BombLaunchTimer(CounterCallback counterCallback, float f) {
        super(1.5f);
        this.callback = counterCallback;
    }

    @Override
    public final void onFire() {
        // Only the first inactive bomb is reused on each firing, so hitCount goes up only when a
        // free bomb exists.
        for (int i = 0; i < callback.scene.leftPool.size(); i++) {
            Bomb b = callback.scene.leftPool.get(i);
            if (!b.isActive()) {
                callback.scene.hitCount++;
                b.setState(1);
                b.setFrame(0);
                b.setVisible(true);
                callback.scene.elementManager.addHittable(b);
                // Each bomb starts at x 800 with a random height; clearing old actions first stops
                // a reused bomb from keeping an earlier move.
                b.setPosition(800.0f, MathUtils.randomInt(200, 260));
                b.clearActions();
                b.addAction(new MoveXTo(2.0f, 800.0f, -100.0f, callback.scene.recycleListener));
                b.reset();
                break;
            }
        }
        // For example, the third launch brings hitCount to 3, which unpauses the scene and marks
        // this task finished.
        if (callback.scene.hitCount >= 3) {
            callback.scene.paused = false;
            setFinished(true);
        }
    }
}
