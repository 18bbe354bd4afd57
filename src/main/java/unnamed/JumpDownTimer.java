package unnamed;

final class JumpDownTimer extends TimedTask
{
	private RockPlayer owner;

	JumpDownTimer(RockPlayer instance, float interval)
	{
		super(0.05f);
		owner = instance;
	}

	@Override
	public void onFire()
	{
		owner.jumpDown();
		paused = true;
	}
}
