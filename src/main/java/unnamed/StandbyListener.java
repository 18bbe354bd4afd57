package unnamed;

/**
 * Ends the rise sequence: resets to idle, then marks the scene ready and clears the rising and
 * falling flags.
 */
final class StandbyListener implements EventListener {

   private BaseLevelScene scene;
   
   StandbyListener(BaseLevelScene parent){
       this.scene = parent;
   }

    @Override
    public final void onStart(Tween arg0, Object arg1) {
    }

    @Override
    public final void onComplete(Tween arg0, Object arg1) {
        this.scene.resetToIdle();
        this.scene.ready = true;
        this.scene.rising = false;
        this.scene.falling = false;
    }

}
