package unnamed;

/**
 * A point with float coordinates.
 */
public class Point2 {
	public float x, y;
}
