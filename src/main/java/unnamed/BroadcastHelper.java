package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.gartetec.ads.CompletionCallback;

/**
 * The Class BroadcastHelper.
 *
 * ブロードキャスト: the events between a banner and WSAdActivity. The action names the event and
 * the banner's web view (its hash code), so each banner hears only its own events.
 */
public final class BroadcastHelper {

	/** The context. */
	private final Context context;

	/** The hash code of the banner's web view. */
	private final int hashCode;

	public BroadcastHelper(Context context, int hashCode) {
		this.context = context;
		this.hashCode = hashCode;
	}

	private static String toAction(Context context, int hashCode, String action) {
		return context.getPackageName() + ".wsad." + action + "." + hashCode;
	}

	/**
	 * Registers a receiver that calls back on the given event.
	 *
	 * @return the receiver, to unregister
	 */
	public final BroadcastReceiver registerReceiver(String action, CompletionCallback callback) {
		String fullAction = toAction(context, hashCode, action);
		BroadcastReceiver receiver = new ActionBroadcastReceiver(this, fullAction, callback);
		if (Build.VERSION.SDK_INT >= 33) {
			context.registerReceiver(receiver, new IntentFilter(fullAction), Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, new IntentFilter(fullAction));
		}
		return receiver;
	}

	/**
	 * Sends an event to the banner with the given web view hash code, within this app.
	 */
	public static void sendBroadcastEvent(Context context, int hashCode, String action) {
		Intent intent = new Intent(toAction(context, hashCode, action));
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}
}
