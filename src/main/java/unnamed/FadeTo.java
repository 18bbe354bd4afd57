package unnamed;

/**
 * Changes the alpha from one value to another.
 */
public class FadeTo extends DelayAction {
	private final float from;
	private final float to;

	public FadeTo(float duration, float from, float to) {
		this(duration, from, to, null);
	}

	public FadeTo(float duration, float from, float to, EventListener listener) {
		super(duration, listener);
		this.from = from;
		this.to = to;
	}

	@Override
	void apply(Entity entity, float p) {
		entity.setAlpha(between(from, to, p));
	}
}
