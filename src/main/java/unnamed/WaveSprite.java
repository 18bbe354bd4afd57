package unnamed;

/**
 * Wave enemy attached to the scene and parked off-screen at (-1000, -1000).
 */
final class WaveSprite extends Enemy {

   public WaveSprite(Boss2Fighter parent){
       super(0.06F, "Wave", 4, 36, 1);
       parent.sceneRef.attachEntity(this);
       setPosition(-1000F, -1000F);
       
   }

}
