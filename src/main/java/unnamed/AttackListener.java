package unnamed;

final class AttackListener implements AnimationListener {
	final Boss2Fighter owner;

	AttackListener(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onFrameChanged(int index) {
		if (index == 0) {
			owner.stepShot.setVisible(true);
			owner.stepShot.setPosition((float) (0 - (owner.stepShot.getWidth() / 2f)),
					owner.stepShot.getY());
			owner.stepShot.startCounterPhase();
			owner.reboundManager.addReboundable(owner.stepShot);
		} else if (index == 1) {
			owner.clearActions();
			owner.addAction(new EffectStep(0.3f, owner.getX(), owner.getX()
					+ (owner.direction * 450)));
			owner.addAction(new ActionSequence(new WallHitCallback(this),
					new SlideAction(0.15f, owner.getY(), owner
							.getY() - 30f), new SlideAction(0.15f, owner.getY()
							- 30f, owner.getY())));
		}
	}

	@Override
	public final void onSequenceEnd(SpriteSequence anim) {
		owner.stepShot.setVisible(false);
		owner.stepShot.setPosition(-10000f, owner.stepShot.getY());
		owner.reboundManager.removeReboundable(owner.stepShot);

		if (owner.comboCount < 0) {
			owner.comboCount = 0;
		}

		if ((owner.comboCount > 8) || (MathUtils.randomInt(0, owner.comboCount) != 0)) {
			new AttackDelayAction(this, MathUtils.randomFloat(.02f, .5f)).start();
		} else {
			owner.startChangeRise();
		}
	}
}
