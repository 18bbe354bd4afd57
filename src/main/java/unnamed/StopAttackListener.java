/*
 * When its animation ends, zeroes the boss's range and returns it to idle; frame changes are
 * ignored.
 */
package unnamed;

final class StopAttackListener implements AnimationListener {
	private Boss2Fighter owner;

	StopAttackListener(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onFrameChanged(int index) {
		// Nothing
	}

	@Override
	public final void onSequenceEnd(SpriteSequence anim) {
		owner.setRange(0f);
		owner.resetToIdle();
	}
}
