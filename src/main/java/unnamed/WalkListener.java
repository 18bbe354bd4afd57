/*
 * Frame callback on the character's dashAnim2. At index 6 it marks a return as pending, sets the
 * range to 700, and plays dashAnim with a -60 move; the end of the sequence does nothing.
 */
package unnamed;

final class WalkListener implements AnimationListener
{
	private PlayerCharacter character;

	WalkListener(PlayerCharacter b0)
	{
		this.character = b0;
	}

	@Override
	public final void onFrameChanged(int index) 
	{
		if (index == 6)
		{
			this.character.pendingReturn = true;
			this.character.setRange(1400 / 2);
			this.character.dashAnim.playLoop(false);
			this.character.moveAndPlay(this.character.dashAnim, -60);
		}
	}

	@Override
	public final void onSequenceEnd(SpriteSequence mySprite) {}
}
