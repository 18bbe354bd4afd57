package unnamed;

/**
 * Told when a SoundManager fade has ended.
 */
public interface TransitionListener {
	void onComplete();
}
