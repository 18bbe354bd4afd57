/*
 * When the defend animation ends, returns the boss to idle at once in special mode, otherwise
 * after a 0.15-second timer.
 */
package unnamed;

final class DefendListener implements AnimationListener {
	final Boss2Fighter owner;

	DefendListener(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onFrameChanged(int index) {
		// Nothing
	}

	@Override
	public final void onSequenceEnd(SpriteSequence anim) {
		if (owner.special) {
			owner.resetToIdle();
		} else {
			new DefendDelayAction(this, .15f).start();
		}
	}
}
