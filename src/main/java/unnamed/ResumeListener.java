/*
 * When its animation ends, starts the boss's wolf attack; frame changes are ignored.
 */
package unnamed;

final class ResumeListener implements AnimationListener {
	private Boss2Fighter owner;

	ResumeListener(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onFrameChanged(int index) {
		// Nothing
	}

	@Override
	public final void onSequenceEnd(SpriteSequence anim) {
		owner.startWolf();
	}
}
