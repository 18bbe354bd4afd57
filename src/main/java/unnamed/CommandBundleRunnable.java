package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The Class CommandBundleRunnable.
 * 
 * コマンドを実行させるRunnable
 */
final class CommandBundleRunnable implements Runnable {
	
	private final Context context;
	
	/** The bundle. */
	private final Bundle bundle;
	
	/** The manager. */
	private WsadManager manager;
	
	/**
	 * Instantiates a new command bundle runnable.
	 *
	 * @param manager the manager
	 * @param context the context
	 * @param bundle the bundle
	 */
	CommandBundleRunnable(WsadManager manager, final Context context, final Bundle bundle) {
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
