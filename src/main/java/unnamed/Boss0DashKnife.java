/*
 * Knife enemy thrown in the boss's dash attack: each hit plays a sound and spawns a hit effect at
 * the player's position, and defeat removes the knife from the rebound manager.
 */
package unnamed;

final class Boss0DashKnife extends Enemy {
    
    private PlayerCharacter boss;

    Boss0DashKnife(final PlayerCharacter boss, final float speed, final String name,
            final int width, final int height, final int frames) {
        super(0.06f, name, 5, 36, 2);
        this.boss = boss;
    }
    
    @Override
    public final boolean onHit() {
        boss.sceneRef.playSound("Knife");
        boss.sceneRef.spawnKnifeHit(player.getX(), player.getY());
        // The hit result comes from the base Enemy handling.
        return super.onHit();
    }
    
    @Override
    public final void onDefeat() {
        // Undoes the addReboundable call made in Boss0DashAttackAction.
        boss.reboundManager.removeReboundable(boss.dashAtk);
    }
}
