/*
 * When the intro show animation ends, the player becomes active, so input is accepted, and
 * switches to standby.
 */
package unnamed;

final class ShowEndListener implements AnimationListener
{
	private RockPlayer owner;

	ShowEndListener(RockPlayer instance)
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
		owner.active = true;
		owner.standby();
	}
}
