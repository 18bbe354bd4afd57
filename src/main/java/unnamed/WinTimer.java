/*
 * One-shot two-second timer that cancels the player's tweens, plays the win animation once and
 * stops itself.
 */
package unnamed;

final class WinTimer extends TimedTask
{
	private RockPlayer owner;

	WinTimer(RockPlayer instance, float interval)
	{
		super(2);
		owner = instance;
	}

	@Override
	public void onFire()
	{
		owner.clearActions();
		owner.play(owner.winAnim, false);
		stop(true);
	}
}
