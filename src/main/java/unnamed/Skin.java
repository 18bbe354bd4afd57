package unnamed;

/**
 * A Texture cut into columns x rows equal tiles, read row by row: the frames of a Button.
 */
public class Skin extends Texture {
	final int columns, rows;

	public Skin(BitmapTexture texture, int x, int y, int width, int height, int columns, int rows) {
		super(texture, x, y, width, height);
		this.columns = columns;
		this.rows = rows;
	}

	public int getTileWidth() {
		return width / columns;
	}

	public int getTileHeight() {
		return height / rows;
	}

	int getTileCount() {
		return columns * rows;
	}

	/** The region of one tile. */
	Texture getTile(int index) {
		int w = getTileWidth(), h = getTileHeight();
		return new Texture(texture, x + (index % columns) * w, y + (index / columns) * h, w, h);
	}

	@Override
	public Skin deepCopy() {
		return new Skin(texture, x, y, width, height, columns, rows);
	}
}
