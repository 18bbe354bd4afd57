/*
 * At the end of its animation, starts a 0.2-second timer whose firing begins the boss's
 * change-rise move.
 */
package unnamed;

final class DelayedActionListener implements AnimationListener {
	final Boss2Fighter owner;

	DelayedActionListener(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onFrameChanged(int index) {
		// Nothing
	}

	@Override
	public final void onSequenceEnd(SpriteSequence anim) {
		new DelayedResumeAction(this, .2f).start();
	}
}
