/*
 * Receives the loaded share images together with the entry names shown for them.
 */
package unnamed;

public interface InfoCallback {

	void onInfoLoaded(Texture[] images, String[] names);
}
