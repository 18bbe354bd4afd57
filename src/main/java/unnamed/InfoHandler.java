/*
 * Callback type through which network and socket code delivers a reply string.
 */
package unnamed;

public abstract class InfoHandler {
	public abstract void onResponse(String response);
}
