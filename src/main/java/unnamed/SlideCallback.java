package unnamed;

final class SlideCallback implements AnimationListener {

    final BossLevelScene scene;

    SlideCallback(BossLevelScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onFrameChanged(int i) {
        if (i == 7) {
            scene.dashing = true;
            float c = Math.abs(scene.dashSprite.getX() - scene.player.getX()) * 2.0f / 800.0f;
            scene.dashSprite.addAction(new ActionSequence(scene.dashStartAction,
                    new MoveTo(c, scene.getX(), scene.player.getX(), (scene.getY() - 50), scene.player.getY() - 50), new MoveTo(c, scene.player.getX(), scene.getX(), scene.player.getY() - 50, scene.getY() - 50)));
        }
    }

    @Override
    public final void onSequenceEnd(SpriteSequence spriteSequence) {
        scene.setSpeed(0f);
        new SlideTimer(this, 0.4f).start();
    }
}
