/*
 * Boss-level enemy that spawns a knife-hit effect at the player's position before normal hit
 * handling, and on defeat removes the scene's dash attack from the rebound manager.
 */
package unnamed;

final class LabelTextButton extends Enemy {

    private BossLevelScene scene;

    LabelTextButton(BossLevelScene scene, float f, String v, int i, int j, int k) {
        super(0.03f, v, 5, 36, 2);
        this.scene = scene;
    }

    @Override
    public final boolean onHit() {
        scene.sceneRef.spawnKnifeHit(player.getX(), player.getY());
        return super.onHit();
    }

    @Override
    public final void onDefeat() {
        scene.reboundManager.removeReboundable(scene.dashAttack);
    }
}
