package unnamed;

/**
 * Back ease in: pulls back a little before moving to the end.
 */
public final class EaseBack extends Easing {
	private static final EaseBack INSTANCE = new EaseBack();

	public static EaseBack getInstance() {
		return INSTANCE;
	}

	@Override
	public float apply(float t) {
		return t * t * (2.70158F * t - 1.70158F);
	}
}
