/*
 * Invisible tap area, 166 by 123, at (175, 329) in the Stage0 scene. A touch on it moves the scene
 * to stage 3.
 */
package unnamed;

final class Stage0WhiteHotspot extends Sprite {
	private Stage0Scene stage;

	Stage0WhiteHotspot(final Stage0Scene stage, float x, float y, float width, float height, Texture texture) {
		super(175, 329, 166, 123, texture);
		this.stage = stage;
	}

	@Override
	public boolean hitTest(final TouchEvent evt) {
		boolean isBeingTouched = super.hitTest(evt);
		// A hit counts only while touchEnabled is set. It clears the flag and starts
		// Stage0ShowTask, which sets the flag again after 0.5. The hit result is returned either
		// way.
		if (stage.touchEnabled && isBeingTouched) {
			stage.touchEnabled = false;
			new Stage0ShowTask(stage, 0.5f, false).start();
			stage.setStage(3);
		}
		return isBeingTouched;
	}
}
