package unnamed;

/**
 * A Layer fixed to the camera's view, drawn and touched above the scene (the HUD); no background.
 */
public class LayerGroup extends Layer {
	Camera2D container;

	public LayerGroup() {
		backgroundEnabled = false;
	}

	public void setContainer(Camera2D camera) {
		container = camera;
	}
}
