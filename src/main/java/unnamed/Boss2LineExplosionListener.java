package unnamed;

final class Boss2LineExplosionListener implements AnimationListener {
    
    private Boss2LineExplosion explosion;

    Boss2LineExplosionListener(final Boss2LineExplosion explosion) {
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
        explosion.line.setPosition(-1000f, -1000f);
    }
}
