/*
 * Non-repeating timer that only stops itself when the timeout elapses.
 */
package unnamed;

final class ConnectWaitTask extends TimedTask {

	private ConnectThread owner;

	ConnectWaitTask(ConnectThread owner, float timeout, boolean repeat) {
		super(timeout, false);
		this.owner = owner;
	}

	@Override
	public final void onFire() {
		stop(true);
	}

}
