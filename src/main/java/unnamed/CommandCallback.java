package unnamed;

import java.net.URI;
import java.util.List;

/**
 * The Interface CommandCallback.
 */
public interface CommandCallback {
	
	/**
	 * On page started.
	 */
	void onPageStarted();
	/**
	 * On page finished.
	 *
	 * @param url the url
	 */
	void onPageFinished(String url);
	
	/**
	 * On command.
	 *
	 * @param uri the uri
	 * @param params the params
	 * @return true, if successful
	 */
	boolean onCommand(URI uri, List params);

	/**
	 * On received error: the page failed to load.
	 */
	void onReceivedError();
}
