/*
 * One-shot timer that starts the boss's dash attack when it fires: it plays the sound and
 * animation, launches the knife sprite from in front of the boss, registers it for rebounding, and
 * stops.
 */
package unnamed;

final class Boss0DashAttackAction extends TimedTask {
    
    private PlayerCharacter boss;

    Boss0DashAttackAction(final PlayerCharacter boss, final float time) {
        super(time);
        this.boss = boss;
    }

    @Override
    public final void onFire() {
        boss.sceneRef.playSound("missAtk");
        boss.setRange(350f);
        boss.play(boss.dashAttackAnim, false);
        // Spawn a knife.
        boss.dashAtk.setPosition(boss.direction * 30, boss.dashAtk.getY());
        boss.attachChild(boss.dashAtk);
        boss.dashAtk.setPaused(false);
        boss.dashAtk.restart();
        // Boss0DashKnife removes this registration again when it is defeated.
        boss.reboundManager.addReboundable(boss.dashAtk);
        stop(true);
    }
}
