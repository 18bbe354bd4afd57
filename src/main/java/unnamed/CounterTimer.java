/*
 * Timed task that checks whether a HitCounter's target overlaps the player's body. On a hit it
 * damages the player, notifies the target and pauses itself.
 */
package unnamed;

final class CounterTimer extends TimedTask
{
	private HitCounter counter;

	CounterTimer(HitCounter counter, float duration)
	{
		super(0.05f);
		this.counter = counter;
	}

	@Override
	public final void onFire()
	{
		// An inactive target pauses polling instead of testing, so startHitCheck must unpause it
		// later.
		if (!this.counter.target.isActive())
		{
			this.paused = true;
			return;
		}
		
		// sprite hit test
		boolean e = false;
		TouchEvent s = this.counter.player.getBody();
		HitCounter c = this.counter;
		if (c.target.hitTest(s))
		{
			this.counter.player.tryDamage(MathUtils.randomInt(c.minValue, c.maxValue));
			c.target.onHit();
			e = true;
		}
		if (e)
		{
			this.paused = true;
			return;
		}
	}
}
