/*
 * Animation listener for the slide attack: frame 7 sends body2 out to the player and back, and the
 * sequence end clears the range and idles after 0.4 seconds.
 */
package unnamed;

final class SlideCallback implements AnimationListener {

    final BossLevelScene scene;

    SlideCallback(BossLevelScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onFrameChanged(int i) {
        if (i == 7) {
            scene.attacking = true;
            // Leg duration scales with horizontal distance; 400 units apart gives 400 times 2 over
            // 800, one second each way.
            float c = Math.abs(scene.body2.getX() - scene.player.getX()) * 2.0f / 800.0f;
            scene.body2.addAction(new ActionSequence(scene.switchListener,
                    new MoveTo(c, scene.getX(), scene.player.getX(), (scene.getY() - 50), scene.player.getY() - 50), new MoveTo(c, scene.player.getX(), scene.getX(), scene.player.getY() - 50, scene.getY() - 50)));
        }
    }

    @Override
    public final void onSequenceEnd(SpriteSequence spriteSequence) {
        scene.setRange(0f);
        new SlideTimer(this, 0.4f).start();
    }
}
