package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gartetec.ads.CompletionCallback;

/**
 * The Class ActionBroadcastReceiver.
 *
 * 指定のブロードキャストに対応するレシーバー
 *
 */
final class ActionBroadcastReceiver extends BroadcastReceiver {
    
    /** The action. */
    private final String action;
    
    /** The callback. */
    private final CompletionCallback callback;
    
    /**
     * Instantiates a new action broadcast receiver.
     *
     * @param broadcastHelper the broadcast helper
     * @param action the action
     * @param callback the callback
     */
    ActionBroadcastReceiver (BroadcastHelper broadcastHelper, String action, CompletionCallback callback) {
        this.action = action;
        this.callback = callback;
    }
    /* (non-Javadoc)
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
     */
    public final void onReceive(Context context, Intent intent) {
        if (this.action.equals(intent.getAction())) {
            WSAdLog.logTag();
            this.callback.onComplete();
        }
    }
}
