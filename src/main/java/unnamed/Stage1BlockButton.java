/*
 * A tap button fixed at (183, 580), ignoring the given x and y; a click shakes the scene's
 * blockButton and sets stage 3.
 */
package unnamed;

final class Stage1BlockButton extends TapButton
{
	private Stage1Scene stage;

	Stage1BlockButton(Stage1Scene stage1Scene, Scene scene, float x, float y, Texture texture)
	{
		super(scene, 183, 580, texture);
		this.stage = stage1Scene;
	}

	@Override
	public final void onClick()
	{
		this.stage.blockButton.clearActions();
		// Moves 10 right, 20 left, then back to 183, with the steps summing to 0.4.
		this.stage.blockButton.addAction(new ActionSequence(new MoveXTo(0.1f, 183, 193), new MoveXTo(0.2f, 193, 173), new MoveXTo(0.1f, 173, 183)));
		this.stage.setStage(3);
	}
}
