/*
 * One-shot task created with 0.4 that shows the RockPlayer singleton and calls its onFinish when
 * it fires.
 */
package unnamed;

final class RockOverBallTimer extends TimedTask
{
	RockOverBallTimer(RockOverBallRing r, float duration, boolean loop)
	{
		super(0.4f, false);
	}

	@Override
	public final void onFire()
	{
		RockPlayer.getInstance().setVisible(true);
		RockPlayer.getInstance().onFinish();
	}
}
