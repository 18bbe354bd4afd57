package unnamed;

import android.util.Log;

/**
 * Logs an exception the game recovers from.
 */
public final class ExceptionLogger {

	private ExceptionLogger() {
	}

	public static void log(Throwable e) {
		Log.e("YoException", e.toString(), e);
	}
}
