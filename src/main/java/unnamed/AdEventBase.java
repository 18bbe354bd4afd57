package unnamed;

/**
 * Listener of the banner's events: the ad has finished, or its loading has made progress.
 */
public abstract class AdEventBase {

	public abstract void onFinish();

	public abstract void onProgress(int progress);
}
