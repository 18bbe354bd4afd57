/*
 * Invisible tap area, 110 by 65, at (215, 235) in the Stage1 scene. A touch on it moves the scene
 * to stage 3.
 */
package unnamed;

final class Stage1WhiteHotspot extends Sprite {
	private Stage1Scene stage;

	Stage1WhiteHotspot(final Stage1Scene stage, float x, float y, float width, float height, Texture texture) {
		super(215, 235, 110, 65, texture);
		this.stage = stage;
	}

	@Override
	public boolean hitTest(final TouchEvent evt) {
		boolean isBeingTouched = super.hitTest(evt);
		// A hit counts only while touchEnabled is set. It clears the flag and starts a 0.5
		// DelayedAction before calling setStage(3). The hit result is returned either way.
		if (stage.touchEnabled && isBeingTouched) {
			stage.touchEnabled = false;
			new DelayedAction(stage, 0.5f).start();
			stage.setStage(3);
		}
		return isBeingTouched;
	}
}
