package unnamed;

/**
 * Fires once: it reaches the scene through the listener's parent field, starts the rise, then
 * stops itself.
 */
final class FallFinishTimer extends TimedTask {

    private FallFinishListener parent;
    
    // the delay is always 0.05 seconds
    FallFinishTimer( FallFinishListener parent, float time){
        super(0.05F);
        this.parent = parent;
    }
    
    
    @Override
    public final void onFire() {
       this.parent.parent.startRise();
       this.stop(true);
    }

}
