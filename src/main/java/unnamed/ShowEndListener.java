package unnamed;

final class ShowEndListener implements AnimationListener
{
	private RockPlayer owner;

	ShowEndListener(RockPlayer instance)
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
		owner.active = true;
		owner.standby();
	}
}
