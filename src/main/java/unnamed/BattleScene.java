package unnamed;

import com.welmelor.lib.YoActivity;

import java.util.ArrayList;

public abstract class BattleScene extends Group
{
	YoActivity activity = YoActivity.getInstance();
	int comboCount;
	ArrayList<ClothButton> buttons = new ArrayList<ClothButton>();
	ArrayList<Sprite> sprites = new ArrayList<Sprite>();
	StageScene soundManager = StageScene.getInstance();
	
	public BattleScene()
	{
		this.init();
	}
	
	protected abstract void init();
	
	public abstract void onPhase(int phase);
	
	public final void notifySprites(Sprite event)
	{
		for (Sprite s : sprites) s.hitTest(event);
	}
	
	public final Sprite findTarget(Sprite event)
	{
		ClothButton b = null;
		if (this.comboCount > 1)
		{
			int p = -1;
			for (ClothButton cb : this.buttons)
			{
				if (cb.isActive() && cb.hitTest(event) && cb.getZIndex() > p)
				{
					p = cb.getZIndex();
					b = cb;
				}
			}
			if (b != null && (!b.pressed || this.comboCount > 2)) return b;
			else return null;
		}
		
		return null;
	}
}
