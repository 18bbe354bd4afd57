package unnamed;

final class LabelTextButton extends Enemy {

    private BossLevelScene scene;

    LabelTextButton(BossLevelScene scene, float f, String v, int i, int j, int k) {
        super(0.03f, v, 5, 36, 2);
        this.scene = scene;
    }

    @Override
    public final boolean onUpdate() {
        scene.hitEffect.showAt(sprite.getX(), sprite.getY());
        return super.onUpdate();
    }

    @Override
    public final void onDefeat() {
        scene.effectLayer.remove(scene.popupLabel);
    }
}
