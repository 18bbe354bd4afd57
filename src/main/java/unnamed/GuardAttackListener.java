package unnamed;

/**
 * When the guard animation ends, clears range. With special set, it picks startSquatAttack when
 * MathUtils.randomInt(0, 7) is below 6, else startRecover. Without special, GuardAttackTimer makes
 * that choice after 0.3 s.
 */
final class GuardAttackListener implements AnimationListener {
    
  final Boss2Fighter scene;
  
  GuardAttackListener(Boss2Fighter parent){
      this.scene = parent;
  }

    @Override
    public void onFrameChanged(int arg0) {
    }

    @Override
    public void onSequenceEnd(SpriteSequence arg0) {
        this.scene.setRange(0.0F);
        if(this.scene.special){
            if (MathUtils.randomInt(0, 7) < 6) {
                this.scene.startSquatAttack();
            } else{
                this.scene.startRecover();
            }
        }else{
            new GuardAttackTimer(this, 0.3F).start();
        }
    }

}
