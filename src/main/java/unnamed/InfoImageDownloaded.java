/*
 * Image callback that, once a download finishes, loads the named image again through the share
 * manager, which continues its image chain.
 */
package unnamed;

final class InfoImageDownloaded implements ImageCallback {
	
	private ShareInfoManager owner;
	private final String imageName;
	private final InfoCallback callback;

	InfoImageDownloaded(ShareInfoManager owner, String imageName, InfoCallback callback) {
		this.owner = owner;
		this.imageName = imageName;
		this.callback = callback;
	}

	@Override
	public final void onLoaded() {
		owner.loadImage(imageName, callback);
	}
}
