package unnamed;

/**
 * The level buttons have fanned out. Nothing more is to be done then.
 */
final class LevelsExpandedCallback implements EventListener {
	LevelsExpandedCallback(StageSelectScene scene) {
	}

	@Override
	public final void onStart(Tween tween, Object target) {
	}

	@Override
	public final void onComplete(Tween tween, Object target) {
	}
}
