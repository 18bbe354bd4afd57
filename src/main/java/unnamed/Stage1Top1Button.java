/*
 * A cloth button fixed at (0, 544), ignoring x and y; pressing it sets stage 1.
 */
package unnamed;

final class Stage1Top1Button extends ClothButton
{
	private Stage1Scene stage;

	Stage1Top1Button(Stage1Scene stage1Scene, float x, float y, Texture texture)
	{
		super(0, 544, texture);
		this.stage = stage1Scene;
	}

	@Override
	public final void onPress()
	{
		this.stage.setStage(1);
	}
}
