package unnamed;

final class DefendListener implements AnimationListener {
	final Boss2Fighter owner;

	DefendListener(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onStep(int index) {
		// Nothing
	}

	@Override
	public final void onFinish(Animation anim) {
		if (owner.special) {
			owner.resetToIdle();
		} else {
			new DefendDelayAction(this, .15f).start();
		}
	}
}
