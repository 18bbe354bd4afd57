package unnamed;

/**
 * Moves vertically from one y to another.
 */
public class SlideAction extends DelayAction {
	private final float from;
	private final float to;

	public SlideAction(float duration, float from, float to) {
		this(duration, from, to, null, null);
	}

	public SlideAction(float duration, float from, float to, EventListener listener) {
		this(duration, from, to, listener, null);
	}

	public SlideAction(float duration, float from, float to, Easing ease) {
		this(duration, from, to, null, ease);
	}

	private SlideAction(float duration, float from, float to, EventListener listener, Easing ease) {
		super(duration, listener, ease);
		this.from = from;
		this.to = to;
	}

	@Override
	void apply(Entity entity, float p) {
		entity.setY(between(from, to, p));
	}
}
