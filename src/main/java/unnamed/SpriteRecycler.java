package unnamed;

/**
 * Tween listener for finished bomb motions: hides the target and removes it from the shared
 * ElementManager's hittables. The target must be a Bomb, or the cast throws ClassCastException.
 */
final class SpriteRecycler implements EventListener {

   private BossLevelScene scene;

   SpriteRecycler(BossLevelScene parent){
       this.scene = parent;
   }


    @Override
    public final void onStart(Tween tween, Object target) {
    }

    @Override
    public final void onComplete(Tween tween, Object target) {
        Entity bomb = (Entity) target;
        bomb.setVisible(false);
        this.scene.elementManager.removeHittable((Bomb) bomb); 
    }
   
}
