package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.File;
import java.net.URI;

/**
 * The Class DeviceUtils.
 *
 * Screen sizes and unit conversion of the device, and file helpers of the ad SDK.
 */
public final class DeviceUtils {

	/**
	 * Converts pixels to density-independent pixels.
	 */
	public static float pxToDp(int px, Context context) {
		return px / context.getResources().getDisplayMetrics().density;
	}

	/**
	 * Converts density-independent pixels to pixels.
	 */
	public static float dpToPx(int dp, Context context) {
		return dp * context.getResources().getDisplayMetrics().density;
	}

	/**
	 * Gets the screen size in pixels.
	 */
	public static Point getScreenSize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Gets the height of the status bar in pixels, 0 where the system has none.
	 */
	public static int getStatusBarHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	/**
	 * Gets the address of a command URI without its query: scheme, host, port and path.
	 */
	public static String toRequestUrl(URI uri) {
		return uri.getScheme() + "://" + uri.getRawAuthority() + (uri.getRawPath() == null ? "" : uri.getRawPath());
	}

	/**
	 * Deletes the files and folders inside a directory that are older than the given number of
	 * days; a negative number deletes them all. The directory itself stays.
	 */
	public static void clearDirectory(File dir, int days) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		long limit = System.currentTimeMillis() - days * 24L * 60 * 60 * 1000;
		for (File file : files) {
			if (file.isDirectory()) {
				clearDirectory(file, days);
			}
			if (days < 0 || file.lastModified() < limit) {
				file.delete();
			}
		}
	}
}
