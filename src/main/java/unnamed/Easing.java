package unnamed;

/**
 * An ease: maps the share of an action's time that has passed (0 to 1)
 * to the share of its change to apply. get() gives the plain linear ease.
 */
public abstract class Easing {
	public abstract float apply(float t);

	public static Easing get() {
		return EaseLinear.getInstance();
	}
}
