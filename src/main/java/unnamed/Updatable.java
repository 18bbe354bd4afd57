package unnamed;

/**
 * Something the engine or an entity updates every frame.
 */
public interface Updatable {
	public void onUpdate(float pSecondsElapsed);

	public void reset();
}
