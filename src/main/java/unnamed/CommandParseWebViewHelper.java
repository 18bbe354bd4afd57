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

	/** Whether the current page failed to load. */
	private boolean failed = false;
	
	/**
	 * Instantiates a new command parse web view helper.
	 *
	 * @param view the view
	 */
	public CommandParseWebViewHelper(CommandParseWebView view) {
		this.view = view;
	}
	/**
	 * On page started.
	 */
	public void onPageStarted() {
		failed = false;
		if (CommandParseWebView.getLoadingListener(view) != null) {
			CommandParseWebView.getLoadingListener(view).onPageStarted();
		}
	}
	/**
	 * On page finished. A page that failed to load is not reported as finished.
	 *
	 * @param url the url
	 */
	public void onPageFinished(String url) {
		if (!failed && CommandParseWebView.getLoadingListener(view) != null) {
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
	 * On received error.
	 */
	public void onReceivedError() {
		failed = true;
		if (CommandParseWebView.getLoadingListener(view) != null) {
			CommandParseWebView.getLoadingListener(view).onReceivedError();
		}
	}
}
