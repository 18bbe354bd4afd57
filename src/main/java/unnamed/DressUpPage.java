/*
 * Base for pages holding cloth buttons and sprites; the constructor calls the subclass init, which
 * runs before any subclass field initializers. findTarget returns the active, hit button with the
 * highest z-index, gated by the win count.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

import java.util.ArrayList;

public abstract class DressUpPage extends Group
{
	YoActivity activity = YoActivity.getInstance();
	int winCount;
	ArrayList<ClothButton> buttons = new ArrayList<ClothButton>();
	ArrayList<Sprite> sprites = new ArrayList<Sprite>();
	StageScene stageScene = StageScene.getInstance();
	
	public DressUpPage()
	{
		this.init();
	}
	
	protected abstract void init();
	
	public abstract void onPhase(int wins);
	
	public final void notifySprites(Sprite event)
	{
		for (Sprite s : sprites) s.hitTest(event);
	}
	
	public final Sprite findTarget(Sprite event)
	{
		ClothButton b = null;
		// With one win or fewer, no button is returned; inner-layer buttons also need more than
		// two wins.
		if (this.winCount > 1)
		{
			int p = -1;
			for (ClothButton cb : this.buttons)
			{
				// p starts at -1, so z-index 0 qualifies; the strict > keeps the earlier button on
				// ties.
				if (cb.isActive() && cb.hitTest(event) && cb.getZIndex() > p)
				{
					p = cb.getZIndex();
					b = cb;
				}
			}
			if (b != null && (!b.innerLayer || this.winCount > 2)) return b;
			else return null;
		}
		
		return null;
	}
}
