package unnamed;

/**
 * Linear ease: constant speed.
 */
public final class EaseLinear extends Easing {
	private static final EaseLinear INSTANCE = new EaseLinear();

	public static EaseLinear getInstance() {
		return INSTANCE;
	}

	@Override
	public float apply(float t) {
		return t;
	}
}
