/*
 * Texture source that also exposes readiness, validity, load state, a typed texture and its GL.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL;

public interface Callback<T> extends TextureSource {
	boolean isReady();

	boolean isValid();

	T getTexture();

	boolean isLoaded();

	GL getGL();
}
