/*
 * Animation listener that at frame 4 lays out every rightPool bomb along the top and starts a
 * FlipTimer to drop them in turn; the sequence end returns the boss to idle.
 */
package unnamed;

final class FlipCallback implements AnimationListener {

    final BossLevelScene scene;

    FlipCallback(BossLevelScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onFrameChanged(int i) {
        if (i == 4) {
            scene.comboCount = 0;
            for (Bomb b : scene.rightPool) {
                b.setState(1);
                b.setFrame(0);
                b.setVisible(true);
                scene.elementManager.addHittable(b);
                // comboCount serves as a slot index here: slot 0 sits at x 40, slot 1 at x 130,
                // each 90 apart.
                b.setPosition(scene.comboCount * 90 + 40, 5.0f);
                scene.comboCount++;
                b.reset();
            }
            // Reset to zero so FlipTimer can reuse comboCount as its next-bomb index.
            scene.comboCount = 0;
            scene.pendingTimer = new FlipTimer(this, 0.15f);
            scene.pendingTimer.start();
        }
    }

    @Override
    public final void onSequenceEnd(SpriteSequence spriteSequence) {
        scene.resetToIdle();
    }
}
