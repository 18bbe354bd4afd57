package unnamed;

/**
 * Callback of an UpdateTimer, called each time its interval has passed.
 */
public interface UpdateHandler {
	public void onUpdate(UpdateTimer timer);
}
