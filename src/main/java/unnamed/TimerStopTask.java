/*
 * Runnable posted by TimedTask.stop for deferred stops: it unregisters the timer from that timer's
 * own engine and clears its registered flag.
 */
package unnamed;

/**
 * 在更新執行緒中把計時器從manager移除，
 * 避免在更新迴圈執行中直接增減物件。
 */
final class TimerStopTask implements Runnable {
	private TimedTask owner;
	
	TimerStopTask(TimedTask timer){
		owner = timer;
	}


	@Override
	public final void run() {
		owner.manager.unregisterUpdateHandler(owner);
		owner.registered = false;
	}
}
