package unnamed;

/**
 * Changes the scale, the same on both axes or apart.
 */
public class ScaleTo extends DelayAction {
	private final float fromX;
	private final float toX;
	private final float fromY;
	private final float toY;

	public ScaleTo(float duration, float from, float to) {
		this(duration, from, to, from, to, null);
	}

	public ScaleTo(float duration, float from, float to, Easing ease) {
		this(duration, from, to, from, to, ease);
	}

	public ScaleTo(float duration, float fromX, float toX, float fromY, float toY, Easing ease) {
		super(duration, null, ease);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	void apply(Entity entity, float p) {
		entity.setScaleX(between(fromX, toX, p));
		entity.setScaleY(between(fromY, toY, p));
	}
}
