/*
 * Callback reached through the response handler: it stores entry 1 as "main", commits the
 * preferences, then loads the main image locally and starts the share-image chain.
 */
package unnamed;

final class MainImageLoaded implements ImageCallback {
	
	private InfoResponseHandler owner;
	private final InfoCallback callback;

	MainImageLoaded(InfoResponseHandler owner, InfoCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void onLoaded() {
		owner.infoManager.prefs.putString("main", owner.infoManager.infoEntries[1]);
		owner.infoManager.prefs.commit();
		owner.infoManager.loadMainImage(callback);
	}

}
