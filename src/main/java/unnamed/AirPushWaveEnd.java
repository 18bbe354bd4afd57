/*
 * An air-push enemy tied to one player character. When it is defeated, it takes itself out of that
 * character's rebound manager.
 */
package unnamed;

final class AirPushWaveEnd extends AirPushEnemy {
    
    private PlayerCharacter boss;

    AirPushWaveEnd(final PlayerCharacter boss, final float scale, final String name,
            final int count, final int duration, final int layer) {
        super(0.045f, name, 11, 36, 1);
        this.boss = boss;
    }
    
    @Override
    public final void onDefeat() {
        boss.reboundManager.removeReboundable(this);
    }
}
