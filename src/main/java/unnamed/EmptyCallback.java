/*
 * Animation listener that only hides the sprite sequence when it ends; the scene argument is not
 * stored.
 */
package unnamed;

final class EmptyCallback implements AnimationListener {

    EmptyCallback(BossLevelScene scene) {
    }

    @Override
    public final void onFrameChanged(int i) {

    }

    @Override
    public final void onSequenceEnd(SpriteSequence spriteSequence) {
        spriteSequence.setVisible(false);
    }
}
