/*
 * Animation listener that at frame 3 launches an air push on the side given by direction,
 * registers it for rebounds and moves it 100 units that way; the sequence end clears range and
 * idles after 0.4 seconds.
 */
package unnamed;

final class SwapCallback implements AnimationListener {

    final BossLevelScene scene;

    SwapCallback(BossLevelScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onFrameChanged(int i) {
        if (i == 3) {
            if (scene.direction == -1) {
                scene.reboundManager.addReboundable(scene.airPushLeft);
                scene.airPushLeft.playLoop(false);
                scene.moveBy(scene.airPushLeft, -100.0f);
                return;
            }
            scene.reboundManager.addReboundable(scene.airPushRight);
            scene.airPushRight.playLoop(false);
            scene.moveBy(scene.airPushRight, 100.0f);
        }
    }

    @Override
    public final void onSequenceEnd(SpriteSequence spriteSequence) {
        scene.setRange(0f);
        new SwapTimer(this, 0.4f).start();
    }
}
