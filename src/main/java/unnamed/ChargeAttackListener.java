package unnamed;

final class ChargeAttackListener implements AnimationListener {
   
  final Boss2Fighter scene;
  
  ChargeAttackListener(Boss2Fighter parent){
      this.scene = parent;
  }

    @Override
    public void onFrame(int arg0) {
    }

    @Override
    public void onFinish(Animation arg0) {
        if(this.scene.special){
            this.scene.startChargeAttack();
        }else{
            new ChargeAttackTimer(this, RandomUtil.randomFloat(0.1f, 0.3F)).start();
        }
    }

}
