/*
 * A cloth button fixed at (269, 463), ignoring the x and y arguments; pressing it sets stage 3.
 */
package unnamed;

final class Stage1InnerDownButton extends ClothButton
{
	private Stage1Scene stage;

	Stage1InnerDownButton(Stage1Scene stage1Scene, float x, float y, Texture texture)
	{
		super(269, 463, texture);
		this.stage = stage1Scene;
	}

	@Override
	public final void onPress()
	{
		this.stage.setStage(3);
	}
}
