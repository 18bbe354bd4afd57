package unnamed;

final class GuardAttackListener implements AnimationListener {
    
  final Boss2Fighter scene;
  
  GuardAttackListener(Boss2Fighter parent){
      this.scene = parent;
  }

    @Override
    public void onFrame(int arg0) {
    }

    @Override
    public void onFinish(Animation arg0) {
        this.scene.setSpeed(0.0F);
        if(this.scene.special){
            if (RandomUtil.randomInt(0, 7) < 6) {
                this.scene.startChargeAttack();
            } else{
                this.scene.startRecover();
            }
        }else{
            new GuardAttackTimer(this, 0.3F).start();
        }
    }

}
