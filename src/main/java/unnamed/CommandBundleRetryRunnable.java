package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The Class CommandBundleRetryRunnable.
 * 
 * コマンドを実行させるRunnable
 */
final class CommandBundleRetryRunnable implements Runnable {
	
	private final Context context;
	
	/** The bundle. */
	private final Bundle bundle;
	
	/** The manager. */
	private WsadManager manager;
	
	/**
	 * Instantiates a new command bundle retry runnable.
	 *
	 * @param manager the manager
	 * @param context the context
	 * @param bundle the bundle
	 */
	CommandBundleRetryRunnable(WsadManager manager, final Context context, final Bundle bundle) {
		this.manager = manager;
		this.context = context;
		this.bundle = bundle;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public final void run() {
		WsadManager.startAdActivity(context, bundle);
	}
}
