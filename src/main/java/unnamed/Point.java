package unnamed;

/**
 * The Class Point.
 *
 * 基準点(0,0)から相対位置
 *
 */
public final class Point {
	
	/* 基準点(0,0)からの座標 */
	
	/** The x. */
	public int x;
	
	/** The y. */
	public int y;
	
	/**
	 * Instantiates a new point.
	 */
	public Point(){
		this.x = 0;
		this.y = 0;
	}
	
	/**
	 * Instantiates a new point.
	 *
	 * @param x the x
	 * @param y the y
	 */
	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
