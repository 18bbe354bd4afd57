/*
 * Runnable that empties a scene's layer: detaches its children, clears its actions, touch areas
 * and child scene, then resets it.
 */
package unnamed;

final class SceneResetTask implements Runnable {
	private Scene scene;

	SceneResetTask(Scene scene) {
		this.scene= scene;
	}

	@Override
	public final void run() {
		scene.touchHandler.detachChildren();
	    scene.touchHandler.clearActions();
	    scene.touchHandler.clearTouchAreas();
	    scene.touchHandler.clearChildScene();
	    scene.touchHandler.reset();
	}
}
