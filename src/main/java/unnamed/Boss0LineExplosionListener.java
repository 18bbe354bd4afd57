/*
 * Cleans up after a line explosion's animation ends: it stops the explosion's hit check and hides
 * both the explosion and its line.
 */
package unnamed;

final class Boss0LineExplosionListener implements AnimationListener {
    
    private Boss0LineExplosion explosion;

    Boss0LineExplosionListener(final Boss0LineExplosion explosion) {
        this.explosion = explosion;
    }

    @Override
    public final void onFrameChanged(final int frameId) {
        
    }
    
    @Override
    public final void onSequenceEnd(final SpriteSequence actor) {
        explosion.stopHitCheck();
        explosion.setVisible(false);
        explosion.line.setVisible(false);
        // The line is moved to (-1000, -1000) as well as being hidden.
        explosion.line.setPosition(-1000f, -1000f);
    }
}
