package unnamed;

final class LevelButtonG extends TapButton
{
	private Stage1Scene stage;

	LevelButtonG(Stage1Scene stage1Scene, Scene stage2_scene0, float x, float y, Texture texture)
	{
		super(stage2_scene0, 183, 580, texture);
		this.stage = stage1Scene;
	}

	@Override
	public final void onClick()
	{
		this.stage.blockButton.clearActions();
		this.stage.blockButton.addAction(new ActionSequence(new MoveXTo(0.1f, 183, 193), new MoveXTo(0.2f, 193, 173), new MoveXTo(0.1f, 173, 183)));
		this.stage.setStage(3);
	}
}
