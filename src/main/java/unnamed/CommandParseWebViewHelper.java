package unnamed;

import com.gartetec.ads.views.CommandParseWebView;

import java.net.URI;
import java.util.List;

/**
 * The Class CommandParseWebViewHelper.
 */
public class CommandParseWebViewHelper {
	
	/** The view. */
	public final CommandParseWebView view;
	
	/**
	 * Instantiates a new command parse web view helper.
	 *
	 * @param view the view
	 */
	public CommandParseWebViewHelper(CommandParseWebView view) {
		this.view = view;
	}
	/**
	 * On page started. Only looks up the loading listener; nothing is notified.
	 */
	public void onPageStarted() {
		if (CommandParseWebView.getLoadingListener(view) != null) {
			CommandParseWebView.getLoadingListener(view);
		}
	}
	/**
	 * On page finished.
	 *
	 * @param url the url
	 */
	public void onPageFinished(String url) {
		if (CommandParseWebView.getLoadingListener(view) != null) {
			CommandParseWebView.getLoadingListener(view).onPageFinished(url);
		}
	}
	
	/**
	 * On command.
	 *
	 * @param uri the uri
	 * @param params the params
	 * @return true, if successful
	 */
	public boolean onCommand(URI uri, List params) {
		if (CommandParseWebView.getLoadingListener(view) != null) {
			return CommandParseWebView.getLoadingListener(view).onCommand(uri, params);
		}
		return false;
	}
	/**
	 * On received error. Notifies the loading listener's onPageStarted.
	 */
	public void onReceivedError() {
		if (CommandParseWebView.getLoadingListener(view) != null) {
			CommandParseWebView.getLoadingListener(view).onPageStarted();
		}
	}
}
