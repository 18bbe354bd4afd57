package unnamed;

/**
 * The Interface WSAdListener.
 *
 * Banner の読み込み結果のリスナー
 */
public interface WSAdListener {

	/**
	 * On ad loaded.
	 */
	void onAdLoaded();

	/**
	 * On ad failed.
	 */
	void onAdFailed();
}
