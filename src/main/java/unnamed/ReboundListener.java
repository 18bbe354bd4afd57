/*
 * Completes a ball's rebound tween. It hides the tweened entity, clears reboundActive so rebound
 * tests resume, and records a miss on the player.
 */
package unnamed;

final class ReboundListener implements EventListener
{
	private ReboundBall ball;

	ReboundListener(ReboundBall ball)
	{
		this.ball = ball;
	}

	@Override
	public final void onStart(Tween tweenHandler, Object entityHandler) {}

	@Override
	public final void onComplete(Tween tweenHandler, Object entityHandler)
	{
		((Entity) entityHandler).setVisible(false);
		this.ball.reboundActive = false;
		RockPlayer.getInstance().addMiss();
	}
}
