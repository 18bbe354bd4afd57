package unnamed;

/**
 * The level buttons have fanned out. Nothing more is to be done then.
 */
final class PageLeftCallback implements EventListener {
	PageLeftCallback(StageSelectScene scene) {
	}

	@Override
	public final void onStart(Tween tween, Object target) {
	}

	@Override
	public final void onComplete(Tween tween, Object target) {
	}
}
