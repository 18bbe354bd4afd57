/*
 * A cloth button fixed at (233, 536), ignoring x and y; pressing it sets stage 2.
 */
package unnamed;

final class Stage1Top2Button extends ClothButton
{
	private Stage1Scene stage;

	Stage1Top2Button(Stage1Scene stage1Scene, float x, float y, Texture texture)
	{
		super(233, 536, texture);
		this.stage = stage1Scene;
	}

	@Override
	public final void onPress()
	{
		this.stage.setStage(2);
	}
}
