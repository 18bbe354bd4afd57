package unnamed;

/**
 * Shock enemy attached to the scene, not the boss, starting at x=-10000 at the boss's height; on
 * defeat it hides there and keeps its y.
 */
final class ShockSprite  extends Enemy {

    public ShockSprite(Boss2Fighter scene){
        super(0.06F, "Shock", 5, 36, 2);
        scene.sceneRef.attachEntity(this);
        setBlendFunction(770, 1);
        setPosition(-10000F, scene.height);
    }
    
    @Override
    public final void onDefeat(){
        setVisible(false);
        setPosition(-10000F, getY());
    }
    
}
