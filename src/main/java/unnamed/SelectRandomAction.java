package unnamed;

final class SelectRandomAction extends TimedTask
{
	private Stage1Scene stage;

	SelectRandomAction(Stage1Scene stage1Scene, float duration, boolean loop)
	{
		super(1, false);
		this.stage = stage1Scene;
	}

	@Override
	public final void onFire()
	{
		for (Sprite s : this.stage.sprites3) s.setVisible(false);
		if (this.stage.progress >= 2) this.stage.sprites3.get(MathUtils.randomInt(0, 1)).setVisible(true);
		else this.stage.sprites3.get(this.stage.progress).setVisible(true);
		this.stage.extraSprite.setVisible(false);
		this.stage.fadeTask.paused = true;
	}
}
