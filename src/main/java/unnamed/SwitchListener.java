package unnamed;

final class SwitchListener implements EventListener {

    private BossLevelScene scene;

    SwitchListener(BossLevelScene bossLevelScene) {
        scene = bossLevelScene;
    }

    @Override
    public final void onStart(Tween tween, Object obj) {
        scene.dashing = false;
    }

    @Override
    public final void onComplete(Tween tween, Object obj) {
    }
}
