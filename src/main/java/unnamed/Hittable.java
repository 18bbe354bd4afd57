package unnamed;

// for shared hit test
public interface Hittable
{
	RockPlayer player = RockPlayer.getInstance();
	boolean hitTest(TouchEvent s);
	boolean onHit();
	boolean isActive();
}
