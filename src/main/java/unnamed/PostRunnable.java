package unnamed;

final class PostRunnable implements Runnable
{
	private Controller target;

	PostRunnable(Controller controller) {
		target = controller;
	}

	@Override
	public final void run()
	{
		target.execute();
	}	
}
