/*
 * Animated sprite that hurts the player on contact through its own HitCounter, whose timer starts
 * paused. startHitCheck resumes it, stopHitCheck pauses it and endHitCheck stops it. EnemyListener
 * pauses it when the animation sequence ends.
 */
package unnamed;

public class Enemy extends AnimatedSprite implements Hittable
{
    private HitCounter counter;
    
    public Enemy(float duration, String texName, int frameCount, int fps, int hits)
	{
		super(duration, texName, frameCount, fps);
		this.counter = new HitCounter(hits, this);
		this.listener = new EnemyListener(this);
	}
	
	@Override
	public boolean onHit()
	{
		// player is the RockPlayer singleton constant declared in Hittable.
		return player.hurt();
	}
	
	public final void startHitCheck()
	{
		this.counter.timer.paused = false;
	}
	
	public final void stopHitCheck()
	{
		this.counter.timer.paused = true;
	}

	public static void staticHook() {}
	
	public void onDefeat() {}

	public final void endHitCheck()
	{
		this.counter.timer.stop(true);
	}
}
