/*
 * A cloth button fixed at (135, 382), ignoring x and y; pressing it sets stage 1.
 */
package unnamed;

final class Stage1Top5Button extends ClothButton
{
	private Stage1Scene stage;

	Stage1Top5Button(Stage1Scene stage1Scene, float x, float y, Texture texture)
	{
		super(135, 382, texture);
		this.stage = stage1Scene;
	}

	@Override
	public final void onPress()
	{
		this.stage.setStage(1);
	}
}
