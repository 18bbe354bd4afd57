/*
 * Drives the boss's wolf attack from its animation. Frame 0 shows and arms the wolf hit box, frame
 * 1 launches a 450-unit lunge in the facing direction with a 30-unit dip and a wall-hit effect,
 * and the end either repeats the attack after a short random delay or switches to the change-rise
 * move.
 */
package unnamed;

final class AttackListener implements AnimationListener {
	final Boss2Fighter owner;

	AttackListener(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onFrameChanged(int index) {
		if (index == 0) {
			owner.wolfBox.setVisible(true);
			owner.wolfBox.setPosition((float) (0 - (owner.wolfBox.getWidth() / 2f)),
					owner.wolfBox.getY());
			owner.wolfBox.startHitCheck();
			owner.reboundManager.addReboundable(owner.wolfBox);
		} else if (index == 1) {
			// Earlier movement is cleared so the lunge and dip start from the current position.
			owner.clearActions();
			owner.addAction(new MoveXTo(0.3f, owner.getX(), owner.getX()
					+ (owner.direction * 450)));
			owner.addAction(new ActionSequence(new WallHitCallback(this),
					new SlideAction(0.15f, owner.getY(), owner
							.getY() - 30f), new SlideAction(0.15f, owner.getY()
							- 30f, owner.getY())));
		}
	}

	@Override
	public final void onSequenceEnd(SpriteSequence anim) {
		owner.wolfBox.setVisible(false);
		owner.wolfBox.setPosition(-10000f, owner.wolfBox.getY());
		owner.reboundManager.removeReboundable(owner.wolfBox);

		// Negative counts are raised to 0 so the random range below starts at 0.
		if (owner.comboCount < 0) {
			owner.comboCount = 0;
		}

		// Above 8 the attack always repeats; with comboCount 0, randomInt(0, 0) yielding 0 sends
		// the boss into the rise instead.
		if ((owner.comboCount > 8) || (MathUtils.randomInt(0, owner.comboCount) != 0)) {
			new AttackDelayAction(this, MathUtils.randomFloat(.02f, .5f)).start();
		} else {
			owner.startChangeRise();
		}
	}
}
