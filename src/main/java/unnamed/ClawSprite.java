package unnamed;

/**
 * Claw enemy attached as a child of the boss and parked at (-10000, -10000); on defeat it hides
 * and returns there.
 */
final class ClawSprite extends Enemy{

    public ClawSprite(Boss2Fighter scene) {
        super(0.06F, "Claw", 4, 36, 2);
        scene.attachChild(this);
        setPosition(-10000, -10000);
    }
    
    @Override
    public final boolean onHit(){
        return super.onHit();
    }
    
    @Override
    public final void onDefeat(){
        setVisible(false);
        setPosition(-10000, -10000);
    }
    
}
