package unnamed;

public final class HitCounter
{
	RockPlayer sound;
	Hittable target;
	TimedTask timer;
	int minValue;
	int maxValue;
	
	public HitCounter(int value, Hittable obj)
	{
		GameScene.getInstance();
		this.sound = RockPlayer.getInstance();
		this.target = obj;
		this.minValue = value;
		this.maxValue = value;
		this.timer = new CounterTimer(this, 0.05f);
		this.timer.start();
		this.timer.paused = true;
	}
	
	public final void pauseCounter()
	{
		this.timer.paused = false;
	}
	
	public final void resumeCounter()
	{
		this.timer.paused = true;
	}

	public final void tickCounter()
    {
    	this.timer.stop(true);
    }
}
