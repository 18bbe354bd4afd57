/*
 * Links a Hittable target to the player singleton through a CounterTimer that tests their overlap.
 * The timer is started and then paused at once, so no checks run until startHitCheck.
 */
package unnamed;

public final class HitCounter
{
	RockPlayer player;
	Hittable target;
	TimedTask timer;
	int minValue;
	int maxValue;
	
	public HitCounter(int value, Hittable obj)
	{
		GameScene.getInstance();
		this.player = RockPlayer.getInstance();
		this.target = obj;
		// Both bounds take the same hit value, so the damage range is a single number.
		this.minValue = value;
		this.maxValue = value;
		this.timer = new CounterTimer(this, 0.05f);
		this.timer.start();
		this.timer.paused = true;
	}
	
	public final void startHitCheck()
	{
		this.timer.paused = false;
	}
	
	public final void stopHitCheck()
	{
		this.timer.paused = true;
	}

	public final void endHitCheck()
    {
    	this.timer.stop(true);
    }
}
