/*
 * An air-push enemy tied to one player character. When it is defeated, it removes itself from that
 * character's rebound manager.
 */
package unnamed;

final class AirPushWave extends AirPushEnemy {
    
    private PlayerCharacter owner;

    AirPushWave(final PlayerCharacter owner, final float scale, final String name,
            final int count, final int duration, final int layer) {
        super(0.045f, name, 11, 36, 1);
        this.owner = owner;
    }

    @Override
    public final void onDefeat() {
        owner.reboundManager.removeReboundable(this);
    }
}
