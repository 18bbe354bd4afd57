package unnamed;

/**
 * When the attached animation's sequence ends, returns the boss to standby, restoring canAct and
 * range 0.
 */
final class ReturnToIdleListener implements AnimationListener {

    private Boss2Fighter scene;
    
    ReturnToIdleListener( Boss2Fighter parent){
        this.scene = parent;
    }
    
    @Override
    public final void onFrameChanged(int arg0) {
    }

    @Override
    public final void onSequenceEnd(SpriteSequence arg0) {
        this.scene.resetToIdle();
    }
    
}
