/*
 * Runs when the jump's rising tween ends and unpauses the jump-down timer, which then starts the
 * fall.
 */
package unnamed;

final class JumpEndListener implements EventListener
{
	private RockPlayer owner;
	
	JumpEndListener(RockPlayer instance)
	{
		owner = instance;
	}
	
	@Override
	public void onComplete(Tween source, Object target)
	{
		owner.jumpDownTimer.paused = false;
	}

	@Override
	public void onStart(Tween source, Object target) {}
}
