package unnamed;

/**
 * 圖檔存到SD卡後的通知 (ImageSaver呼叫)
 */
public interface ImageCallback {

	void onLoaded();
}
