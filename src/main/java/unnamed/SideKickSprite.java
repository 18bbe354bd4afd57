package unnamed;

/**
 * Air-push variant attached to the boss at y=-30 and parked at x=-10000; on defeat it hides and
 * moves back there, keeping y.
 */
final class SideKickSprite extends AirPushEnemy {

    public SideKickSprite(Boss2Fighter scene) {
        super(0.06F, "SideKick", 4, 36, 3);
        scene.attachChild(this);
        setBlendFunction(770,1);
        setPosition(-10000F, -30F);
    }
    
    @Override
    public final void onDefeat(){
        setVisible(false);
        setPosition(-10000F, getY());
    }

}
