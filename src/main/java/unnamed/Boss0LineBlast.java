/*
 * Button-based blast that owns a Boss0LineExplosion child; calling explode plays the explosion
 * sound and replays that child's animation from the start.
 */
package unnamed;

final class Boss0LineBlast extends Button {
    
    private PlayerCharacter boss;
    
    Boss0LineExplosion explosion;

    public Boss0LineBlast(final PlayerCharacter boss, final float width, final float height,
            final Skin skin) {
        // Starts at (0, -600) and uses its own copy of the skin obtained from skin.deepCopy().
        super(0f, -600f, skin.deepCopy());
        this.boss = boss;
        explosion = new Boss0LineExplosion(boss, this);
        attachChild(explosion);
        // Runs after super, so the size is known: a width of 100 puts the explosion at x 57.5, at
        // y equal to the blast's height.
        explosion.setPosition((getWidth() + 15f) / 2f, getHeight());
    }

    public final void explode() {
        boss.sceneRef.playSound("Explosion");
        explosion.setPaused(false);
        explosion.restart();
    }
}
