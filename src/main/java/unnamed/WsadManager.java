package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.gartetec.ads.activities.WSAdActivity;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * The Class WsadManager.
 *
 * Turns the ad page's command parameters into a WSAdActivity launch and keeps the "wsinfo" value
 * of the last ad request.
 */
public final class WsadManager {

	/** The single instance. */
	private static WsadManager instance;

	/** The "wsinfo" value of the last ad request. */
	private String wsinfoValue = "";

	public static synchronized WsadManager getInstance() {
		if (instance == null) {
			instance = new WsadManager();
		}
		return instance;
	}

	final void setWsinfoValue(String value) {
		wsinfoValue = value;
	}

	/**
	 * Builds the address to load an ad page again at the given size.
	 *
	 * @param adUrl the last loaded ad page, or null
	 * @return the address, or null when there is no page
	 */
	public final String buildAdUrl(String adUrl, int widthDp, int heightDp) {
		if (adUrl == null) {
			return null;
		}
		return adUrl + (adUrl.contains("?") ? "&" : "?") + "width=" + widthDp + "&height=" + heightDp;
	}

	/**
	 * Adds the "wsinfo" parameter to a command's parameters when they lack one.
	 */
	@SuppressWarnings("unchecked")
	public final void padWsinfoValue(List params) {
		for (Object param : params) {
			if ("wsinfo".equals(((NameValuePair) param).getName())) {
				return;
			}
		}
		params.add(new WsInfoNameValuePair(this, wsinfoValue));
	}

	/**
	 * Opens WSAdActivity for a command that names a "display": booleans (transparent, toolbar,
	 * close_button) and numbers (duration, mode) are typed, the rest are kept as text, and
	 * "hash_code" names the web view whose banner the activity talks to. An expando takes its
	 * position from the banner.
	 *
	 * @return true when the command was handled
	 */
	public final boolean handleWsadRequest(View adView, int webViewHash, List params) {
		Bundle bundle = new Bundle();
		for (Object param : params) {
			String name = ((NameValuePair) param).getName();
			String value = ((NameValuePair) param).getValue();
			if (name.equals("transparent") || name.equals("toolbar") || name.equals("close_button")) {
				bundle.putBoolean(name, Boolean.parseBoolean(value) || "1".equals(value));
			} else if (name.equals("duration") || name.equals("mode")) {
				try {
					bundle.putInt(name, Integer.parseInt(value));
				} catch (NumberFormatException e) {
					WSAdLog.warnMessage("Command value is not a number: " + name);
				}
			} else {
				bundle.putString(name, value);
			}
		}
		if (!bundle.containsKey("display")) {
			return false;
		}
		bundle.putInt("hash_code", webViewHash);
		Context context = adView.getContext();
		if ("expando".equals(bundle.getString("display"))) {
			new Handler().post(new BannerPositionRunnable(this, adView, bundle, context));
		} else {
			new Handler().post(new CommandBundleRunnable(this, context, bundle));
		}
		return true;
	}

	/**
	 * Starts WSAdActivity with the command's bundle.
	 */
	static void startAdActivity(Context context, Bundle bundle) {
		Intent intent = new Intent(context, WSAdActivity.class);
		intent.putExtras(bundle);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
