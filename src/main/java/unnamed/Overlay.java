package unnamed;

/**
 * A Layer shown over a scene in the camera's view (dialogs).
 */
public class Overlay extends Layer {
	Camera2D camera;

	public Overlay(Camera2D camera) {
		this.camera = camera;
	}
}
