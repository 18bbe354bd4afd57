package unnamed;

/**
 * Hides the player's heal effect when its tiles have played once.
 */
final class HealListener implements AnimationListener
{
	private RockPlayer owner;

	HealListener(RockPlayer instance)
	{
		owner = instance;
	}

	@Override
	public void onFrameChanged(int index)
	{
	}

	@Override
	public void onSequenceEnd(SpriteSequence sequence)
	{
		owner.healEffect.setVisible(false);
	}
}
