package unnamed;

/**
 * Listener of the second banner's events: the ad has finished, or its loading has made progress.
 */
public interface TwmListener {

	void onFinish();

	void onProgress(TwmProgress progress);
}
