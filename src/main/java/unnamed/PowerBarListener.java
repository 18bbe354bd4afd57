/*
 * Times the punch hit box to the animation, then returns the boss to idle when the sequence ends.
 * The box is shown, placed 30 units ahead and armed at frame 0 in special mode or frame 1
 * otherwise. It is removed at frame 3 outside special mode, or at the sequence end in special
 * mode.
 */
package unnamed;

final class PowerBarListener implements AnimationListener {
	private Boss2Fighter owner;

	PowerBarListener(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onFrameChanged(int index) {
		if (index == (owner.special ? 0 : 1)) {
			owner.punchBox.setVisible(true);
			// Example: direction -1 and a 20-wide box put its left edge at -30 - 10 = -40.
			owner.punchBox.setPosition((owner.direction * 30)
					- (owner.punchBox.getWidth() / 2f), owner.punchBox.getY());
			owner.punchBox.startHitCheck();
			owner.reboundManager.addReboundable(owner.punchBox);
		} else if (index == 3 && !owner.special) {
			owner.punchBox.setVisible(false);
			// Parking at x -10000 keeps the hidden box far from anything it could hit.
			owner.punchBox.setPosition(-10000f, owner.punchBox.getY());
			owner.reboundManager.removeReboundable(owner.punchBox);
		}
	}

	@Override
	public final void onSequenceEnd(SpriteSequence anim) {
		owner.resetToIdle();
		if (owner.special) {
			owner.punchBox.setVisible(false);
			owner.punchBox.setPosition(-10000f, owner.punchBox.getY());
			owner.reboundManager.removeReboundable(owner.punchBox);
		}
	}
}
