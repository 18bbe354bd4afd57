package unnamed;

/**
 * The level buttons are back at rest. Nothing more is to be done then.
 */
final class LevelsCollapsedCallback implements EventListener {
	LevelsCollapsedCallback(StageSelectScene scene) {
	}

	@Override
	public final void onStart(Tween tween, Object target) {
	}

	@Override
	public final void onComplete(Tween tween, Object target) {
	}
}
