package unnamed;

/**
 * Turns from one angle to another, in degrees.
 */
public class RotateTo extends DelayAction {
	private final float from;
	private final float to;

	public RotateTo(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	@Override
	void apply(Entity entity, float p) {
		entity.setRotation(between(from, to, p));
	}
}
