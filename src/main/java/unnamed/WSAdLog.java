package unnamed;

import android.util.Log;

import java.io.StringWriter;

/**
 * The WSAdLog class contains various methods for logging during the API
 * run time.
 */
public final class WSAdLog {
	
	/** The tag. */
	private static String tag   = "WSAd";
	
	/** The warning tag. */
	private static String warningTag = "Warning";
	
	/**
	 * Log tag. Only reads the tag; nothing is written.
	 */
	public static void logTag() {
		String tag = WSAdLog.tag;
	}
	
	/**
	 * Info.
	 *
	 * @param message the message
	 */
	public static void info(String message) {
		Log.i(tag, message);
	}
	
	/**
	 * Log warning tag. Only reads the tag; nothing is written.
	 */
	public static void logWarningTag() {
		String tag = WSAdLog.tag;
	}
	
	/**
	 * Warn.
	 *
	 * @param message the message
	 */
	public static void warn(String message) {
		Log.w(tag, message);
	}
	
	/**
	 * Log streams. Only reads the tags; nothing is written.
	 */
	public static void logStreams() {
		String tag = WSAdLog.tag;
		String warningTag = WSAdLog.warningTag;
		new StringWriter().toString();
	}
	
	/**
	 * Error.
	 *
	 * @param message the message
	 */
	public static void error(String message) {
		Log.e(tag, message);
	}
	
	/**
	 * Error message.
	 *
	 * @param logMessage the log message
	 */
	public static void errorMessage(String logMessage) {
		Log.e(tag, logMessage);
	}
	/** The warning message. */
	public static void warnMessage(String warningMessage) {
		Log.w(tag, warningMessage);
	}

	/**
	 * Trace: logs the name of the calling method.
	 */
	public static void trace() {
		StackTraceElement[] stack = new Throwable().getStackTrace();
		if (stack.length > 1) {
			Log.v(tag, stack[1].getMethodName());
		}
	}

	/**
	 * Reset. Nothing is buffered here, so there is nothing to reset.
	 */
	public static void reset() {
	}

	/**
	 * Flush. Nothing is buffered here, so there is nothing to write.
	 */
	public static void flush() {
	}

	/**
	 * Log dismiss.
	 */
	public static void logDismiss() {
		Log.i(tag, "Dismiss");
	}

	/**
	 * Log cache cleared.
	 */
	public static void logCacheCleared() {
		Log.i(tag, "Cache cleared");
	}
}
