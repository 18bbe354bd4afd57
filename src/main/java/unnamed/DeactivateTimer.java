/*
 * One-shot one-second timer that hides the HUD, deactivates the player, halts its walking and
 * turns it to face right, then stops itself.
 */
package unnamed;

final class DeactivateTimer extends TimedTask
{
	private RockPlayer owner;

	DeactivateTimer(RockPlayer instance, float interval)
	{
		super(1);
		owner = instance;
	}

	@Override
	public void onFire()
	{
		HudPanel.getInstance().hide();
		owner.active = false;
		owner.stopMoving();
		owner.direction = 1;
		stop(true);
	}
}
