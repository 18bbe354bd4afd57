/*
 * When the hurt animation ends, the hurt flag is cleared and play resumes. On the ground the
 * player walks on or idles; in the air it is forced into a dive back to the floor.
 */
package unnamed;

final class HurtEndListener implements AnimationListener {
	private RockPlayer owner;

	HurtEndListener(RockPlayer instance) {
		owner = instance;
	}

	@Override
	public void onFrameChanged(int index) {
	}

	@Override
	public void onSequenceEnd(SpriteSequence event) {
		owner.isHurt = false;
		if (!owner.isJumping && !owner.isDiving) {
			if (owner.moveQueued) {
				owner.processQueuedMove();
			} else {
				owner.standby();
			}
		} else {
			// isDiving is cleared because jumpDown() skips when already diving, so a fresh fall
			// can start.
			owner.isDiving = false;
			if (owner.moveQueued) {
				owner.processQueuedMove();
			}
			owner.jumpDown();
		}
	}
}
