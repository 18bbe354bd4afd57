package unnamed;

final class ExitListener implements AnimationListener {
	private Boss2Fighter owner;

	ExitListener(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onStep(int index) {
		// Nothing
	}

	@Override
	public final void onFinish(Animation anim) {
		owner.halt();
	}
}
