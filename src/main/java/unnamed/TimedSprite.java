/*
 * Button whose HitCounter uses hit value 3. On a hit it hides, resets its scale and alpha to 1,
 * and hurts the player. resetCounter unpauses the counter's timer.
 */
package unnamed;

public class TimedSprite extends Button implements Hittable
{
    public HitCounter counter = new HitCounter(3, this);

    public TimedSprite(float x, float y, Skin skin, int baseHits)
    {
    	super(x, y, skin);
    }

    @Override
	public boolean onHit()
	{
		setVisible(false);
		setScale(1);
		setAlpha(1);
		return player.hurt();
	}
	
	public final void resetCounter()
    {
    	this.counter.timer.paused = false;
    }
}
