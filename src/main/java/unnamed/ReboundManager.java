/*
 * Lazily created singleton list of Hittable objects that can bounce a ReboundBall. ReboundTimer
 * walks it on ticks when no rebound is in flight.
 */
package unnamed;

import java.util.ArrayList;

public final class ReboundManager
{
	private static ReboundManager instance;
	public ArrayList<Hittable> reboundables = new ArrayList<Hittable>();
	GameScene scene = GameScene.getInstance();
	
	private ReboundManager() {}
	
	public static ReboundManager getInstance()
	{
		if (instance == null)
		{
			instance = new ReboundManager();
		}
		return instance;
	}
	
	public final void addReboundable(Hittable obj)
	{
		this.reboundables.add(obj);
	}
	
	public final void removeReboundable(Hittable obj)
	{
		// ArrayList.remove drops only the first equal entry.
		this.reboundables.remove(obj);
	}
}
