/*
 * After a fixed 0.02-second delay, chooses the boss's next attack from its horizontal distance to
 * the player, or makes it recover once it is no longer locked. Close range gives a punch, middle
 * ranges mix dashes, air kicks and falls, and far range mostly dashes or falls.
 */
package unnamed;

final class ApproachAction extends TimedTask {
	private Boss2Fighter owner;

	ApproachAction(Boss2Fighter enemy, float delay) {
		super(0.02f);
		owner = enemy;
	}

	@Override
	public final void onFire() {
		stop(true);

		if (!owner.locked) {
			owner.startRecover();
		} else {
			final float distance = Math.abs(owner.player
					.getX() - owner.getX());

			// Example: boss at x 100 and player at x 250 gives distance 150, which lands in the
			// under-200 band.
			if (distance < 120f) {
				owner.startPunch();
			} else if (distance < 200f) {
				switch (MathUtils.randomInt(0, 1)) {
				case 0:
					owner.dashWithDelay(MathUtils.randomFloat(.3f, .6f));
					break;
				case 1:
					owner.startAirKick();
					break;

				default:
					break;
				}
			} else if (distance < 300f) {
				// Case 0 dashes, case 1 falls with range 450, and any other value air-kicks.
				switch (MathUtils.randomInt(0, 3)) {
				case 0:
					owner.dashWithDelay(MathUtils.randomFloat(.4f, .6f));
					break;
				case 1:
					owner.setRange(450f);
					owner.startFall();
					break;

				default:
					owner.startAirKick();
					break;
				}
			} else if (distance < 350f) {
				switch (MathUtils.randomInt(0, 1)) {
				case 0:
					owner.dashWithDelay(MathUtils.randomFloat(.4f, .6f));
					break;

				default:
					// Same random wind-up as the dash above, but through the follow-up variant.
					owner.dashWithFollowUp(MathUtils.randomFloat(.4f, .6f));
					break;
				}
			} else {
				switch (MathUtils.randomInt(0, 3)) {
				case 0:
					owner.dashWithDelay(MathUtils.randomFloat(.4f, .6f));
					break;

				default:
					owner.setRange(450f);
					owner.startFall();
					break;
				}
			}
		}
	}
}
