/*
 * Ring of 16 hidden rock buttons on pivots rotated in 22.5-degree steps; the rocks and listener
 * are public. launchRocks pushes each rock out from the centre over 3, even indices to 450 and odd
 * to 300 along negative y. Each rock fades out over the last 0.5 after a 2.5 delay, while the ring
 * turns from 0 to -90 degrees.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public final class RockRing extends Group
{
	public Button[] rocks = new Button[16];
	private Group[] pivots = new Group[16];
	public EventListener listener;
	
	public RockRing()
	{
		for (int i = 0; i < this.rocks.length; i++)
		{
			Group pivot = new Group();
			this.attachChild(pivot);
			this.pivots[i] = pivot;
			pivot.setRotation(i * 22.5f);
			
			Button b = new Button(0, 0, YoActivity.getInstance().getTiledRegion("RockOverBall"));
			this.rocks[i] = b;
			pivot.attachChild(b);
			b.setVisible(false);
		}
		
		this.listener = new RockRingListener(this);
	}

	public final void launchRocks()
	{
		for (int i = 0; i < this.rocks.length; i++)
		{
			if (i % 2 == 0) this.rocks[i].addAction(new MoveTo(3, 0, 0, 0, -450, this.listener));
			else this.rocks[i].addAction(new MoveTo(3, 0, 0, 0, -300, this.listener));
			// 2.5 + 0.5 matches the 3-long move, so each rock reaches alpha 0 as it arrives.
			this.rocks[i].addAction(new ActionSequence(new DelayAction(2.5f), new FadeTo(0.5f, 1, 0)));
		}
		this.addAction(new RotateTo(3, 0, -90));
	}
}
