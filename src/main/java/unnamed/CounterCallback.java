package unnamed;

final class CounterCallback implements AnimationListener {

    final BossLevelScene scene;

    CounterCallback(BossLevelScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onFrameChanged(int i) {
        if (i == 6 && !scene.launching) {
            scene.launching = true;
            scene.launchCount = 0;
            new CounterTimer2(this, 1.5f).start();
        }
    }

    @Override
    public final void onSequenceEnd(SpriteSequence spriteSequence) {
        scene.setSpeed(0f);
        float t = (float) scene.hp.get().intValue() / (float) scene.maxHp.get().intValue();
        if (t * 100 <= 50) {
            scene.scheduleNextAttack(1.0f);
            return;
        } else if (t * 100 <= 75) {
            scene.scheduleNextAttack(2.0f);
            return;
        } else if (t * 100 <= 100) {
            scene.scheduleNextAttack(4.0f);
            return;
        } else {
            return;
        }
    }
}
