/*
 * Runnable posted to the UI thread that detaches the loader's logo sprite from the loader's layer.
 */
package unnamed;

final class LogoStopTask implements Runnable {
	private LogoUpdateHandler handler;

	LogoStopTask(LogoUpdateHandler h) {
		handler = h;
	}

	@Override
	public final void run() {
		handler.owner.touchHandler.detachChild(handler.owner.logoSprite);

	}
}
