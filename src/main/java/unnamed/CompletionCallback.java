/*
 * Animation listener that halts the boss scene once the watched sprite sequence ends; frame
 * changes are ignored.
 */
package unnamed;

final class CompletionCallback implements AnimationListener {

    private BossLevelScene scene;

    CompletionCallback(BossLevelScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onFrameChanged(int i) {
    }

    @Override
    public final void onSequenceEnd(SpriteSequence spriteSequence) {
        scene.halt();
    }
}
