package unnamed;

final class RandomAttackListener implements AnimationListener {

   private Boss2Fighter scene;
   
   RandomAttackListener(Boss2Fighter parent){
       this.scene = parent;
   }
   
    @Override
    public final void onFrame(int arg0) {
    }

    @Override
    public final void onFinish(Animation arg0) {
        if (RandomUtil.randomInt(0, 7) < 6) {
            this.scene.startChargeAttack();
        } else{
            this.scene.startRecover();
        }
    }

}
