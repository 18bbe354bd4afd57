package unnamed;

/**
 * On the dash animation's frame 1, sets pendingReturn and sets range to 950 when special or 800
 * otherwise. It then plays the dash sprite once, shifted by -60.
 */
final class DashListener implements AnimationListener {
    private Boss2Fighter scene;

    DashListener(Boss2Fighter parent) {
        this.scene = parent;
    }
    
    @Override
    public final void onFrameChanged(int arg0) {
       // Only frame index 1 triggers anything; other frames do nothing.
       if(arg0 ==1){
           
           this.scene.pendingReturn = true;
           if(this.scene.special){
               this.scene.setRange(950.0F);   
           }else{
               this.scene.setRange(800F);
           }
           
           this.scene.dashAnim.playLoop(false);
           scene.playShifted(this.scene.dashAnim, -60);
       }
    }

    @Override
    public final void onSequenceEnd(SpriteSequence arg0) {
    }
    
}
