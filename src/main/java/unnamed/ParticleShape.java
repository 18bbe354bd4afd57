package unnamed;

/**
 * The area a ParticleSystem emits from.
 */
public enum ParticleShape {
	/** Anywhere in the rectangle x, y, width, height. */
	RECTANGLE
}
