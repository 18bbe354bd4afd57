package unnamed;

/**
 * When an animation ends, chooses the next move at once: startSquatAttack when
 * MathUtils.randomInt(0, 7) is below 6, otherwise startRecover.
 */
final class RandomAttackListener implements AnimationListener {

   private Boss2Fighter scene;
   
   RandomAttackListener(Boss2Fighter parent){
       this.scene = parent;
   }
   
    @Override
    public final void onFrameChanged(int arg0) {
    }

    @Override
    public final void onSequenceEnd(SpriteSequence arg0) {
        if (MathUtils.randomInt(0, 7) < 6) {
            this.scene.startSquatAttack();
        } else{
            this.scene.startRecover();
        }
    }

}
