/*
 * Runnable adapter that calls execute on the AsyncJob it was built with.
 */
package unnamed;

final class PostRunnable implements Runnable
{
	private AsyncJob target;

	PostRunnable(AsyncJob controller) {
		target = controller;
	}

	@Override
	public final void run()
	{
		target.execute();
	}	
}
