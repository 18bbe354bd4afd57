package unnamed;

final class LevelButtonK extends ClothButton
{
	private Stage1Scene stage;

	LevelButtonK(Stage1Scene stage1Scene, float x, float y, Texture texture)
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
