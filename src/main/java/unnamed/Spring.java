/*
 * Sprite hitbox that hurts the player whenever its HitCounter finds it overlapping the player's
 * body. The counter starts paused until startHitCheck, and endHitCheck stops its timer.
 */
package unnamed;

public class Spring extends Sprite implements Hittable
{
	private HitCounter counter;
	
	public Spring(float x, float y, float width, float height, Texture texture, int hits)
	{
		super(-15, -50, 30, 50, texture);
		this.counter = new HitCounter(1, this);
	}
	
	public Spring(float x, float y, Texture texture, int hits)
	{
		super(-10000, y, texture);
		this.counter = new HitCounter(hits, this);
	}
	
	public final void startHitCheck()
	{
		this.counter.startHitCheck();
	}

	@Override
	public boolean onHit()
	{
		return player.hurt();
	}

	public final void endHitCheck()
	{
		this.counter.endHitCheck();
	}
}
