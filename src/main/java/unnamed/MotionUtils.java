package unnamed;

/**
 * Time helpers for moves at a constant speed.
 */
public final class MotionUtils {
	/**
	 * @return the time to cover dist when fullDist takes fullTime.
	 */
	public static float getDuration(float fullDist, float fullTime, float dist) {
		return fullTime * dist / fullDist;
	}
}
