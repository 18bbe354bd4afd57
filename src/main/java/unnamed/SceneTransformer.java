/*
 * Layer that runs each update's elapsed seconds through its scene's transform before the normal
 * update, so a scene can change its own time.
 */
package unnamed;

final class SceneTransformer extends Layer {
	private Scene scene;

	SceneTransformer(Scene scene) {
		super();
		/**
		 * Initialize the scene.
		 */
		this.scene = scene;
	}

	@Override
	protected final void update(float pSecondsElapsed) {
		super.update(scene.transform(pSecondsElapsed));
	}
}
