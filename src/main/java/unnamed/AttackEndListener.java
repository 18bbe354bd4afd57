/*
 * When the jump attack animation ends, the player returns to the rising or falling jump pose, or
 * to standby when on the ground.
 */
package unnamed;

final class AttackEndListener implements AnimationListener
{
	private RockPlayer owner;

	AttackEndListener(RockPlayer instance)
	{
		owner = instance;
	}

	@Override
	public void onFrameChanged(int index)
	{
	}

	@Override
	public void onSequenceEnd(SpriteSequence event)
	{
		if(owner.isJumping)
		{
			owner.playAnim(owner.jumpUpAnim);
		}
		else if(owner.isDiving)
		{
			owner.playAnim(owner.jumpDownAnim);
		}
		else
		{
			owner.standby();
		}
	}
}
