/*
 * When the exit animation ends, halts the boss; frame changes are ignored.
 */
package unnamed;

final class ExitListener implements AnimationListener {
	private Boss2Fighter owner;

	ExitListener(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onFrameChanged(int index) {
		// Nothing
	}

	@Override
	public final void onSequenceEnd(SpriteSequence anim) {
		owner.halt();
	}
}
