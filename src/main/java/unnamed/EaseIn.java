package unnamed;

/**
 * Quadratic ease in: starts slow, speeds up.
 */
public final class EaseIn extends Easing {
	private static final EaseIn INSTANCE = new EaseIn();

	public static EaseIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float apply(float t) {
		return t * t;
	}
}
