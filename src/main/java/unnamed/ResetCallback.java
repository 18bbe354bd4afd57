/*
 * Animation listener that, when its sequence ends, clears the scene's dead flag, resets every
 * body-part bomb and returns the boss to idle.
 */
package unnamed;

final class ResetCallback implements AnimationListener {

    private BossLevelScene scene;

    ResetCallback(BossLevelScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onFrameChanged(int i) {
    }

    @Override
    public final void onSequenceEnd(SpriteSequence spriteSequence) {
        scene.dead = false;
        for (Bomb b : scene.bodyParts) {
            b.reset();
        }
        scene.resetToIdle();
    }
}
