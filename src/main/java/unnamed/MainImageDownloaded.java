/*
 * Callback for the main image download: it stores entry 1 as "main", commits the preferences and
 * loads the main image again, now from the cache.
 */
package unnamed;

final class MainImageDownloaded implements ImageCallback {

	private ShareInfoManager owner;
	private final InfoCallback callback;

	MainImageDownloaded(ShareInfoManager owner, InfoCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void onLoaded() {
		owner.prefs.putString("main", owner.infoEntries[1]);
		owner.prefs.commit();
		owner.loadMainImage(callback);
	}

}
