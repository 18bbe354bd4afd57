/*
 * At the end of its animation, zeroes range, returns the boss to idle, clears the special-attack,
 * rising and falling flags, and marks it ready.
 */
package unnamed;

final class ResetStateListener implements AnimationListener {
	private Boss2Fighter owner;

	ResetStateListener(Boss2Fighter enemy) {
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

		owner.inSpecialAttack = false;
		owner.ready = true;
		owner.rising = false;
		owner.falling = false;
	}
}
