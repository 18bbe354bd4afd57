package unnamed;

final class StandbyListener2 implements AnimationListener
{
	private RockPlayer owner;

	StandbyListener2(RockPlayer instance)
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
		owner.standby();
	}
}
