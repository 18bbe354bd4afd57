/*
 * Singleton that loads a main promotion image and share images into a seven-slot array, then
 * reports them. The response handler fills the entries and pending indexes, and loadMainImage
 * fills slot 0. loadImage and loadNextImage then call each other, directly or through async
 * callbacks; each pass removes a pending index, logs a show event and loads one image, until seven
 * are loaded. Stored preferences remember the last main entry.
 */
package unnamed;

import android.os.Environment;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Item;
import com.google.analytics.tracking.android.Transaction;
import com.welmelor.lib.YoActivity;

import java.io.File;
import java.util.ArrayList;

public final class ShareInfoManager {

	Texture[] images;
	Texture currentImage;

	String[] shownNames;
	String[] infoEntries;
	int loadedCount = 0;
	ArrayList<Integer> pendingIndexes;
	public HttpRequest infoRequest;
	ResourceData prefs;

	private ShareInfoManager() {
		pendingIndexes = new ArrayList();
		infoRequest = new HttpRequest("http://promo-server.example/info/infoFull.html");

		ResourceData preferences = new ResourceData("yoAd");
		preferences.folder = "Share";
		prefs = preferences.load();
	}

	private static ShareInfoManager instance;

	public static ShareInfoManager getInstance() {
		if (instance == null) {
			instance = new ShareInfoManager();
		}

		return instance;
	}

	void loadMainImage(InfoCallback callback) {
		currentImage = ImageLoader.getInstance().loadTexture("main.png");
		// A negative height marks a texture the loader could not read, so the file is downloaded
		// and this method runs again from the callback.
		if (currentImage.getHeight() < 0) {
			ImageLoader.getInstance().loadImageAsync("http://promo-server.example/info/main.png", "main.png", new MainImageDownloaded(this, callback));
		} else {
			images[0] = currentImage;
			loadedCount += 1;
			loadNextImage(callback);
		}
	}

	private void loadNextImage(InfoCallback callback) {
		ImageLoader loader = ImageLoader.getInstance();
		// Random position with bounds 1 and pendingIndexes.size() - 1; the first image after the
		// main one always takes position 1.
		int randomIndex = MathUtils.randomInt(1, pendingIndexes.size() - 1);
		int pendingIndex = loadedCount != 1 ? randomIndex : 1;

		// remove(int) removes by position, so the chosen entry index leaves the queue and is not
		// drawn again.
		int index = pendingIndexes.remove(pendingIndex);
		String name = infoEntries[index];

		shownNames[loadedCount] = name;
		String url = "http://promo-server.example/info/" + name + ".png";

		Transaction transaction = new Transaction.Builder("YoAd", 1000L)
				.setAffiliation("YoAdShow").setTotalTaxInMicros(0L)
				.setShippingCostInMicros(0L).build();

		transaction.addItem(new Item.Builder(name, name, 1000L, 1L)
				.setProductCategory("Show").build());

		GoogleAnalytics.getInstance(YoActivity.getInstance().getApplicationContext())
				.getTracker("UA-XXXXXXXX-X").trackTransaction(transaction);
		// Cached files load directly; otherwise the loader downloads the image at 128 by 128 and
		// ShareImageLoaded continues the chain.
		if (isImageCached(name)) {
			loadImage(name, callback);
		} else {
			loader.setSize(128, 128);
			loader.loadImageAsync(url, name + ".png", new ShareImageLoaded(this, name, callback));
		}
	}

	/**
	 * Looks for name.png in the app's Share folder on external storage; removed media or any
	 * exception gives false.
	 */
	private static boolean isImageCached(String name) {
		try {
			String state = Environment.getExternalStorageState();
			if (state.equals(Environment.MEDIA_REMOVED)) {
				return false;
			}
			File file = Environment.getExternalStorageDirectory();

			String filePath = file.getPath() + "/Android/data/com.example.gamestudio"
					+ "/" + "Share";
			filePath = filePath + "/" + name + ".png";
			file = new File(filePath);
			return file.exists();
		} catch (Exception e) {
		}
		return false;
	}

	void loadImage(String name, InfoCallback callback) {
		currentImage = ImageLoader.getInstance().loadTexture(name + ".png");
		if (currentImage.getHeight() < 0) {
			ImageLoader loader = ImageLoader.getInstance();
			loader.setSize(128, 128);
			loader.loadImageAsync("http://promo-server.example/info/" + name + ".png", name + ".png", new InfoImageDownloaded(this, name, callback));
		} else {
			// Each loaded texture takes the next slot; once slot 6 is filled, loadedCount reaches
			// 7 and the callback receives both arrays.
			images[loadedCount] = currentImage;
			loadedCount += 1;
			if (loadedCount >= 7) {
				callback.onInfoLoaded(images, shownNames);
			} else {
				loadNextImage(callback);
			}
		}
	}

	public final String getMainInfo() {
		return prefs.getString("main");
	}
}
