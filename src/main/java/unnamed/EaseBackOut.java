package unnamed;

/**
 * Back ease out: overshoots the end a little, then settles on it.
 */
public final class EaseBackOut extends Easing {
	private static final EaseBackOut INSTANCE = new EaseBackOut();

	public static EaseBackOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float apply(float t) {
		float s = t - 1;
		return s * s * (2.70158F * s + 1.70158F) + 1;
	}
}
