/*
 * One-shot task that hides every Stage1Scene face and then shows a single one. It shows
 * faces[progress] when progress is below 2, or a randomInt(0, 1) pick otherwise. It also hides
 * extraFace and pauses faceResetTask.
 */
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
		for (Sprite s : this.stage.faces) s.setVisible(false);
		if (this.stage.progress >= 2) this.stage.faces.get(MathUtils.randomInt(0, 1)).setVisible(true);
		else this.stage.faces.get(this.stage.progress).setVisible(true);
		this.stage.extraFace.setVisible(false);
		this.stage.faceResetTask.paused = true;
	}
}
