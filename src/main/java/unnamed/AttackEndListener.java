package unnamed;

final class AttackEndListener implements AnimationListener
{
	private RockPlayer owner;

	AttackEndListener(RockPlayer instance)
	{
		owner = instance;
	}

	@Override
	public void onFrame(int index)
	{
	}

	@Override
	public void onEnd(AnimationEvent event)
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
