package unnamed;

/**
 * Quadratic ease out: starts fast, slows down.
 */
public final class EaseOut extends Easing {
	private static final EaseOut INSTANCE = new EaseOut();

	public static EaseOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float apply(float t) {
		return t * (2 - t);
	}
}
