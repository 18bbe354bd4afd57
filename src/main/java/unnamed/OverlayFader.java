package unnamed;

/**
 * Fades the stage select's white overlay in, a step each interval, once un-paused (when play starts).
 */
final class OverlayFader extends TimedTask {
	private StageSelectScene scene;

	OverlayFader(StageSelectScene scene, float interval) {
		super(interval);
		this.scene = scene;
	}

	@Override
	public final void onStart() {
		scene.whiteOverlay.setAlpha(0f);
	}

	@Override
	public final void onFire() {
		scene.whiteOverlay.setVisible(true);
		scene.whiteOverlay.setAlpha(Math.min(1f, scene.whiteOverlay.getAlpha() + 0.1f));
	}
}
