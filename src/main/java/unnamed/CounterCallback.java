/*
 * Animation listener for a boss sequence: frame 6 triggers a one-time pause and a bomb timer, and
 * the sequence end picks an idle wait from the remaining life.
 */
package unnamed;

final class CounterCallback implements AnimationListener {

    final BossLevelScene scene;

    CounterCallback(BossLevelScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onFrameChanged(int i) {
        // The paused check makes this run once even if frame 6 is reported again; hitCount is
        // cleared and BombLaunchTimer fires after 1.5 seconds.
        if (i == 6 && !scene.paused) {
            scene.paused = true;
            scene.hitCount = 0;
            new BombLaunchTimer(this, 1.5f).start();
        }
    }

    @Override
    public final void onSequenceEnd(SpriteSequence spriteSequence) {
        scene.setRange(0f);
        // Life fraction; e.g. 30 of 40 gives 75, which falls in the second band and idles 2
        // seconds, while anything above 100 percent schedules no wait.
        float t = (float) scene.life.get().intValue() / (float) scene.maxLife.get().intValue();
        if (t * 100 <= 50) {
            scene.waitInIdle(1.0f);
            return;
        } else if (t * 100 <= 75) {
            scene.waitInIdle(2.0f);
            return;
        } else if (t * 100 <= 100) {
            scene.waitInIdle(4.0f);
            return;
        } else {
            return;
        }
    }
}
