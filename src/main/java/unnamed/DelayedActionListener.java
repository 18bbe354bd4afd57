package unnamed;

final class DelayedActionListener implements AnimationListener {
	final Boss2Fighter owner;

	DelayedActionListener(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onStep(int index) {
		// Nothing
	}

	@Override
	public final void onFinish(Animation anim) {
		new DelayedResumeAction(this, .2f).start();
	}
}
