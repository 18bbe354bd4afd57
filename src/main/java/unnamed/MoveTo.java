package unnamed;

/**
 * Moves the position; without start values it moves from where the entity is when it starts.
 */
public class MoveTo extends DelayAction {
	private final boolean fromCurrent;
	private float fromX;
	private float toX;
	private float fromY;
	private float toY;

	public MoveTo(float duration, float toX, float toY) {
		this(duration, toX, toY, null);
	}

	public MoveTo(float duration, float toX, float toY, EventListener listener) {
		super(duration, listener);
		this.fromCurrent = true;
		this.toX = toX;
		this.toY = toY;
	}

	public MoveTo(float duration, float fromX, float toX, float fromY, float toY) {
		this(duration, fromX, toX, fromY, toY, null);
	}

	public MoveTo(float duration, float fromX, float toX, float fromY, float toY, EventListener listener) {
		super(duration, listener);
		this.fromCurrent = false;
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	void begin(Entity entity) {
		if (fromCurrent) {
			fromX = entity.getX();
			fromY = entity.getY();
		}
	}

	@Override
	void apply(Entity entity, float p) {
		entity.setPosition(between(fromX, toX, p), between(fromY, toY, p));
	}
}
