/*
 * Decision step of the boss AI. It does nothing unless the boss is locked, unlocks a finished
 * boss, and otherwise updates special mode, counts down the special counter and re-arms the body
 * hit box. If the boss can act, it dodges nearby high bullets, uses the super when health is low
 * and the counter has run out, or, when not guarding, rolls among walking, squatting, super and
 * idling. The walk and idle branches start timers that clear guarding later.
 */
package unnamed;

final class EnemyAiAction extends TimedTask {
	final Boss2Fighter owner;

	EnemyAiAction(Boss2Fighter enemy, float delay) {
		super(delay);
		owner = enemy;
	}

	@Override
	public final void onFire() {
		if (!owner.locked) {
			return;
		}

		if (owner.finished) {
			owner.locked = false;
		} else {
			// below half health on higher difficulty
			if ((owner.difficulty.getValue() > 1)
					&& (((owner.life.getValue() / (float) owner.maxLife
							.getValue()) * 100f) < 50f)) {
				owner.special = true;
			} else {
				owner.special = false;
			}

			owner.specialCounter.add(-1);
			owner.bodyHitBox.startHitCheck();

			if (owner.canAct) {
				owner.chooseStart();

				// Any player bullet above y 270 and within 220 units horizontally triggers a
				// random kick, squat kick or squat and ends this step.
				for (int i = 0; i < owner.player.getBulletCount(); ++i) {
					final Button target = owner.player
							.getBullet(i);

					if ((target.getY() > 270f)
							&& (Math.abs(target.getX() - owner.getX()) < 220f)) {
						switch (MathUtils.randomInt(0, 2)) {
						case 0:
							owner.startKick();
							break;
						case 1:
							owner.startSquatKick();
							break;
						case 2:
							owner.startSquat();
						default:
							break;
						}

						owner.guarding = false;
						return;
					}
				}

				// Same low-health test as above, with the extra condition that the special counter
				// has reached 0 or below.
				if ((owner.difficulty.getValue() >= 2)
						&& (((owner.life.getValue() / (float) owner.maxLife
								.getValue()) * 100f) < 50f)
						&& (owner.specialCounter.getValue() <= 0)) {
					owner.startSuper();
					return;
				}

				if (!owner.guarding) {
					// Roll 2, and roll 5 while the counter is still positive, fall through to
					// idling.
					final int roll = MathUtils.randomInt(2, 5);

					if (roll == 3) {
						owner.guarding = true;
						owner.pendingReturn = false;
						owner.startWalk();
						new AiCooldownAction(this, MathUtils.randomFloat(1f,
								2f)).start();
						return;
					}

					if (roll == 4) {
						owner.startSquat();
						return;
					}

					if ((roll == 5) && (owner.specialCounter.getValue() <= 0)) {
						owner.startSuper();
						return;
					}

					owner.resetToIdle();
					owner.guarding = true;
					// Idle lasts a multiple of 1.2 seconds, for example 2.4 when randomInt gives
					// 2.
					new AiIdleAction(this, MathUtils.randomInt(1, 3) * 1.2f)
							.start();
				}
			}
		}
	}
}
