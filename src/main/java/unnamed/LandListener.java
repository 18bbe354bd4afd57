/*
 * Runs when the landing tween sequence completes. It marks the player grounded and out of any
 * jump, plays the landing sound, then resumes walking or idles.
 */
package unnamed;

final class LandListener implements EventListener {
	private RockPlayer owner;

	LandListener(RockPlayer instance) {
		owner = instance;
	}

	@Override
	public void onComplete(Tween source, Object data) {
		owner.grounded = true;
		owner.isJumping = false;
		owner.isDiving = false;
		owner.gameScene.playSound("RockLand");

		if (owner.moveQueued) {
			owner.processQueuedMove();
		} else {
			owner.standby();
		}
	}

	@Override
	public void onStart(Tween source, Object data) {
	}
}
