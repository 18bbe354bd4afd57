package unnamed;

/**
 * A point with float coordinates.
 */
public class FloatPoint {
	public float x, y;
}
