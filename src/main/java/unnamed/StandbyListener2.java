/*
 * Returns the player to standby when the ground attack animation finishes; standby() itself does
 * nothing while jumping or hurt.
 */
package unnamed;

final class StandbyListener2 implements AnimationListener
{
	private RockPlayer owner;

	StandbyListener2(RockPlayer instance)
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
		owner.standby();
	}
}
