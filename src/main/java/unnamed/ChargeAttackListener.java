/*
 * When the charge animation ends, goes straight to startSquatAttack if the boss's special flag is
 * set. Otherwise it goes there after a random 0.1–0.3 s delay through ChargeAttackTimer.
 */
package unnamed;

final class ChargeAttackListener implements AnimationListener {
   
  final Boss2Fighter scene;
  
  ChargeAttackListener(Boss2Fighter parent){
      this.scene = parent;
  }

    @Override
    public void onFrameChanged(int arg0) {
    }

    @Override
    public void onSequenceEnd(SpriteSequence arg0) {
        if(this.scene.special){
            this.scene.startSquatAttack();
        }else{
            new ChargeAttackTimer(this, MathUtils.randomFloat(0.1f, 0.3F)).start();
        }
    }

}
