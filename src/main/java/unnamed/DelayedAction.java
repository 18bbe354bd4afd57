/*
 * One-shot task that stops itself when fired and turns touch input back on for the Stage1Scene.
 */
package unnamed;

final class DelayedAction extends TimedTask
{
	private Stage1Scene stage;

	DelayedAction(Stage1Scene stage1Scene, float duration)
	{
		super(0.5f);
		this.stage = stage1Scene;
	}

	@Override
	public final void onFire()
	{
		this.stop(true);
		this.stage.touchEnabled = true;
	}
}
