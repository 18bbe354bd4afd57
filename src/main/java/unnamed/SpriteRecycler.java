package unnamed;

final class SpriteRecycler implements EventListener {

   private BossLevelScene scene;

   SpriteRecycler(BossLevelScene parent){
       this.scene = parent;
   }


    @Override
    public final void onStart(Tween arg0, Object arg1) {
    }

    @Override
    public final void onComplete(Tween arg0, Object arg1) {
        Entity e = (Entity) arg1;
        e.setVisible(false);
        this.scene.elementManager.removeHittable((Bomb) e); 
    }
   
}
