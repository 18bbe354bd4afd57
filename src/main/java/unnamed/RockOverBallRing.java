/*
 * Ring of 16 hidden rock buttons, each on its own pivot group rotated in 22.5-degree steps around
 * the full circle. launchRocks pulls every rock in along its pivot to the centre, fading it over
 * the second half, while the ring turns 90 degrees, all over 0.4. A RockOverBallTimer of the same
 * length then shows the RockPlayer and calls its onFinish.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public final class RockOverBallRing extends Group
{
	private Button[] rocks = new Button[16];
	private Group[] pivots = new Group[16];
	private EventListener listener;

	public RockOverBallRing()
	{
		for (int i = 0; i < this.rocks.length; i++)
		{
			Group pivot = new Group();
			this.attachChild(pivot);
			this.pivots[i] = pivot;
			// i * 22.5 gives 0 to 337.5 for i = 0 to 15.
			pivot.setRotation(i * 22.5f);
			
			Button b = new Button(0, 0, YoActivity.getInstance().getTiledRegion("RockOverBall"));
			this.rocks[i] = b;
			pivot.attachChild(b);
			b.setVisible(false);
		}
		
		this.listener = new RockOverBallListener(this);
	}

	public final void launchRocks()
	{
		for (int i = 0; i < this.rocks.length; i++)
		{
			// Even indices start 450 from the centre and odd ones 300, which gives two staggered
			// rings.
			if (i % 2 == 0) this.rocks[i].addAction(new MoveTo(0.4f, 0, 0, -450, 0, this.listener));
			else this.rocks[i].addAction(new MoveTo(0.4f, 0, 0, -300, 0, this.listener));
			// A 0.2 delay, then a 0.2 fade from alpha 1 to 0, ends exactly as the 0.4 move does.
			this.rocks[i].addAction(new ActionSequence(new DelayAction(0.2f), new FadeTo(0.2f, 1, 0)));
		}
		new RockOverBallTimer(this, 0.4f, false).start();
		this.addAction(new RotateTo(0.4f, 0, 90));
	}
}
