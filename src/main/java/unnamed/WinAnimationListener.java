/*
 * Drives the win sequence. On index 0 the player is deactivated; on index 2 a light effect
 * appears, spins and fades; when the animation ends, the win is recorded for the current boss and
 * WinnerScene opens.
 */
package unnamed;

final class WinAnimationListener implements AnimationListener
{
	private RockPlayer owner;

	WinAnimationListener(RockPlayer instance)
	{
		owner = instance;
	}

	@Override
	public void onFrameChanged(int index)
	{
		if(index == 0)
		{
			owner.active = false;
		}
		else if(index == 2)
		{
			owner.gameScene.playSound("RockLight");
			owner.lightEffect.clearActions();
			// Two 1 s rotations and the 0.2 + 1.6 + 0.2 s fade both last 2 s, so spin and fade end
			// together.
			owner.lightEffect.addAction(new ActionSequence(new RotateTo(1, 0, 360), new RotateTo(1, 0, 360)));
			owner.lightEffect.addAction(new ActionSequence(new FadeTo(0.2f, 0, 1), new DelayAction(1.6f), new FadeTo(0.2f, 1, 0)));
			owner.lightEffect.setVisible(true);
		}
	}

	@Override
	public void onSequenceEnd(SpriteSequence event)
	{
		WinnerScene.getInstance().recordWin(GameState.getInstance().getBoss());

		owner.gameScene.switchScene("WinnerScene");
	}
}
