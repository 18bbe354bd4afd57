package unnamed;

/**
 * Moves horizontally from one x to another.
 */
public class MoveXTo extends DelayAction {
	private final float from;
	private final float to;

	public MoveXTo(float duration, float from, float to) {
		this(duration, from, to, null, null);
	}

	public MoveXTo(float duration, float from, float to, EventListener listener) {
		this(duration, from, to, listener, null);
	}

	public MoveXTo(float duration, float from, float to, Easing ease) {
		this(duration, from, to, null, ease);
	}

	private MoveXTo(float duration, float from, float to, EventListener listener, Easing ease) {
		super(duration, listener, ease);
		this.from = from;
		this.to = to;
	}

	@Override
	void apply(Entity entity, float p) {
		entity.setX(between(from, to, p));
	}
}
