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
                scene.effectLayer.add(scene.leftProjectile);
                scene.leftProjectile.playLoop(false);
                scene.launch(scene.leftProjectile, -100.0f);
                return;
            }
            scene.effectLayer.add(scene.rightProjectile);
            scene.rightProjectile.playLoop(false);
            scene.launch(scene.rightProjectile, 100.0f);
        }
    }

    @Override
    public final void onSequenceEnd(SpriteSequence spriteSequence) {
        scene.setSpeed(0f);
        new SwapTimer(this, 0.4f).start();
    }
}
