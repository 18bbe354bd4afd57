/*
 * Timer that, once unpaused, starts the player's dive after its interval and then pauses itself
 * again.
 */
package unnamed;

final class JumpDownTimer extends TimedTask
{
	private RockPlayer owner;

	JumpDownTimer(RockPlayer instance, float interval)
	{
		super(interval);
		owner = instance;
	}

	@Override
	public void onFire()
	{
		owner.jumpDown();
		paused = true;
	}
}
