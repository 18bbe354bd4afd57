/*
 * Animation listener that chains a wind-up into the super attack: when its sequence ends, the
 * scene plays superAttack once.
 */
package unnamed;

final class SuperAttackCallback implements AnimationListener {

    private BossLevelScene scene;

    SuperAttackCallback(final BossLevelScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onFrameChanged(int i) {
    }

    @Override
    public final void onSequenceEnd(SpriteSequence spriteSequence) {
        scene.playOnce(scene.superAttack, false);
    }
}
