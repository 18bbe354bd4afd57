package unnamed;

/**
 * An action an Entity runs over time (see Entity.addAction).
 */
public interface Tween {
	public void onUpdate(float pSecondsElapsed, Entity pEntity);

	public boolean isFinished();

	public void reset();
}
