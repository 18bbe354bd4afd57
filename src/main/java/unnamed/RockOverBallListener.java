/*
 * Tween callbacks for RockOverBallRing rocks. A starting move shows the button at full alpha with
 * delay 150, and a finished move hides it and calls its hide method.
 */
package unnamed;

final class RockOverBallListener implements EventListener
{
	RockOverBallListener(RockOverBallRing r) {}

	@Override
	public final void onStart(Tween tweenHandler, Object entityHandler)
	{
		Button b = (Button) entityHandler;
		b.setVisible(true);
		b.setAlpha(1);
		b.setDelay(150);
	}

	@Override
	public final void onComplete(Tween tweenHandler, Object entityHandler)
	{
		((Entity) entityHandler).setVisible(false);
		((Button) entityHandler).hide();
	}
}
