package unnamed;

/**
 * A region of a BitmapTexture: the image a Sprite draws.
 */
public class Texture {
	final BitmapTexture texture;
	final int x, y, width, height;

	public Texture(BitmapTexture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getTexturePositionX() {
		return x;
	}

	public int getTexturePositionY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public Texture deepCopy() {
		return new Texture(texture, x, y, width, height);
	}
}
