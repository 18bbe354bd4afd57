package unnamed;

/**
 * The part of the game world shown in the View, and the HUD shown over it.
 */
public class Camera2D {
	float minX, minY;
	final float width, height;
	private LayerGroup hud;

	public Camera2D(float x, float y, float width, float height) {
		minX = x;
		minY = y;
		this.width = width;
		this.height = height;
	}

	public void setCenter(float centerX, float centerY) {
		minX = centerX - width / 2f;
		minY = centerY - height / 2f;
	}

	public float getCenterX() {
		return minX + width / 2f;
	}

	public float getCenterY() {
		return minY + height / 2f;
	}

	public void setHud(LayerGroup hud) {
		this.hud = hud;
	}

	public LayerGroup getHud() {
		return hud;
	}
}
