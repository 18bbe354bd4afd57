package unnamed;

/**
 * Hides the boss art or name of the stage chosen before, once it has slid out.
 */
final class StageInfoHideCallback implements EventListener {
	StageInfoHideCallback(StageSelectScene scene) {
	}

	@Override
	public final void onStart(Tween tween, Object target) {
	}

	@Override
	public final void onComplete(Tween tween, Object target) {
		((Entity) target).setVisible(false);
	}
}
