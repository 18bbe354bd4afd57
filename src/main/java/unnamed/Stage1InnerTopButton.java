/*
 * A cloth button fixed at (121, 233), ignoring x and y; pressing it sets stage 3.
 */
package unnamed;

final class Stage1InnerTopButton extends ClothButton
{
	private Stage1Scene stage;

	Stage1InnerTopButton(Stage1Scene stage1Scene, float x, float y, Texture texture)
	{
		super(121, 233, texture);
		this.stage = stage1Scene;
	}

	@Override
	public final void onPress()
	{
		this.stage.setStage(3);
	}
}
