/*
 * Air-push enemy that removes itself from the boss scene's rebound manager when defeated.
 */
package unnamed;

final class FirstRemovableLabel extends AirPushEnemy {

    private BossLevelScene scene;

    FirstRemovableLabel(BossLevelScene scene, float f, String v, int i, int j, int k) {
        super(0.03f, v, 11, 36, 3);
        this.scene = scene;
    }

    @Override
    public final void onDefeat() {
        scene.reboundManager.removeReboundable(this);
    }
}
