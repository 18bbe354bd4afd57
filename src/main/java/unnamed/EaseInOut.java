package unnamed;

/**
 * Quadratic ease in and out: slow at both ends.
 */
public final class EaseInOut extends Easing {
	private static final EaseInOut INSTANCE = new EaseInOut();

	public static EaseInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float apply(float t) {
		return t < 0.5F ? 2 * t * t : -1 + (4 - 2 * t) * t;
	}
}
