/*
 * When the move animation ends, an unlocked boss recovers. A locked one is marked dashing, with
 * acting and super mode off, then picks its next move at once in special mode or after 0.2 to 0.4
 * seconds.
 */
package unnamed;

final class MoveListener implements AnimationListener {
	final Boss2Fighter owner;

	MoveListener(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onFrameChanged(int index) {
		// Nothing
	}

	@Override
	public final void onSequenceEnd(SpriteSequence anim) {
		if (!owner.locked) {
			owner.startRecover();
		} else {
			owner.dashing = true;
			owner.canAct = false;
			owner.superMode = false;

			if (owner.special) {
				owner.chooseStartDelayed();
			} else {
				new MoveDelayAction(this, MathUtils.randomFloat(.2f, .4f))
						.start();
			}
		}
	}
}
