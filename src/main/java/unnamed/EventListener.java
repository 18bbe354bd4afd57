package unnamed;

/**
 * Told when an action starts and when it finishes; target is the entity that runs it.
 */
public interface EventListener {
	public void onStart(Tween tween, Object target);

	public void onComplete(Tween tween, Object target);
}
