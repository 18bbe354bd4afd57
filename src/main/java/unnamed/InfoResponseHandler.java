/*
 * Handles the info list response. It splits the text on "!" into entries, sizes the shown-name
 * array, queues the indexes worth loading and starts on the main image. The main image is loaded
 * locally when the stored "main" value matches entry 1; otherwise it is downloaded first. Any
 * exception is only logged.
 */
package unnamed;

import android.util.Log;

import java.io.File;

public final class InfoResponseHandler extends InfoHandler {

	final ShareInfoManager infoManager;
	private final InfoCallback callback;

	public InfoResponseHandler(ShareInfoManager infoManager, InfoCallback callback) {

		this.infoManager = infoManager;
		this.callback = callback;
	}

	@Override
	public final void onResponse(String result) {

		try {
			infoManager.infoEntries = result.split("!");

			infoManager.shownNames = new String[infoManager.infoEntries.length];
			infoManager.pendingIndexes.clear();
			for (int i = 0; i < infoManager.infoEntries.length; i++) {
				// Index 0 is always queued; any other entry is queued only when the entry plus
				// ".png" has no path parts, so "a/b" fails because getName gives "b.png", and any
				// backslash also fails.
				if (i == 0 || isPlainFileName(infoManager.infoEntries[i] + ".png")) {
					infoManager.pendingIndexes.add(Integer.valueOf(i));
				}
			}

			infoManager.images = new Texture[7];

			ImageLoader loader = ImageLoader.getInstance();
			loader.setFolder("Share");
			loader.setSize(512, 512);

			if (infoManager.prefs.getString("main").equals(infoManager.infoEntries[1])) {
				infoManager.loadMainImage(callback);
			} else {
				loader.loadImageAsync("http://promo-server.example/info/main.png", "main.png", new MainImageLoaded(this, callback));
			}
		} catch (Exception e) {
			Log.e("YoInfoGrabber", "" + e.getMessage());
		}
	}

	private static boolean isPlainFileName(String fileName) {
		return new File(fileName).getName().equals(fileName)
				&& fileName.indexOf('\\') < 0;
	}
}
