package unnamed;

import java.util.Random;

public final class MathUtils {

	private static final Random random = new Random();

	/**
	 * 回傳min到max之間(含兩端)的亂數
	 */
	public static int randomInt(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	/**
	 * 回傳min到max之間的浮點亂數
	 */
	public static float randomFloat(float min, float max) {
		return min + random.nextFloat() * (max - min);
	}
}
