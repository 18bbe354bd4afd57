package unnamed;

import java.util.Random;

/**
 * Random numbers in an inclusive range.
 */
public final class RandomUtil {
	private static final Random RANDOM = new Random();

	/**
	 * @return a random int from min to max, both included.
	 */
	public static int random(int min, int max) {
		return min + RANDOM.nextInt(max - min + 1);
	}

	/**
	 * @return a random float from min to max.
	 */
	public static float random(float min, float max) {
		return min + RANDOM.nextFloat() * (max - min);
	}
}
