/*
 * Timer that ends a walking attack 0.3 s after it is unpaused: it clears the queued attack and, if
 * the player is still walking on the ground, resumes the walk loop.
 */
package unnamed;

final class AttackCooldownTimer extends TimedTask
{
	private RockPlayer owner;

	AttackCooldownTimer(RockPlayer instance, float interval)
	{
		super(0.3f);
		owner = instance;
	}

	@Override
	public void onFire()
	{
		owner.attackQueued = false;

		// Pausing rather than stopping lets attack() rearm the timer just by clearing paused.
		if(owner.isHurt)
		{
			paused = true;
		}
		else
		{
			if(owner.moveQueued)
			{
				if(!owner.isJumping)
				{
					// The walk resumes one frame past where the walk-attack loop stood.
					owner.playPhase(owner.walkAnim, owner.walkAttackAnim.getIndex() + 1, -1, true);
				}
			}

			paused = true;
		}
	}
}
