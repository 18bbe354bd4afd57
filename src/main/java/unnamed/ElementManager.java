/*
 * Lazily created singleton holding the Interactable objects that ReboundTimer scans on each tick
 * for ball contact.
 */
package unnamed;

import java.util.ArrayList;

public final class ElementManager
{
	private static ElementManager instance;
	public ArrayList<Interactable> hittables = new ArrayList<Interactable>();
	GameScene scene = GameScene.getInstance();
	
	private ElementManager() {}
	
	/**
	 * Not synchronized: the first caller creates the shared instance.
	 */
	public static ElementManager getInstance()
	{
		if (instance == null)
		{
			instance = new ElementManager();
		}
		return instance;
	}
	
	public final void addHittable(Interactable obj)
	{
		this.hittables.add(obj);
	}
	
	public final void removeHittable(Interactable obj)
	{
		// ArrayList.remove drops only the first equal entry.
		this.hittables.remove(obj);
	}
}
