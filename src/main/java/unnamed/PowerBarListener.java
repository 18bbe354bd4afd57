package unnamed;

final class PowerBarListener implements AnimationListener {
	private Boss2Fighter owner;

	PowerBarListener(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onFrameChanged(int index) {
		if (index == (owner.special ? 0 : 1)) {
			owner.wolfShot.setVisible(true);
			owner.wolfShot.setPosition((owner.direction * 30)
					- (owner.wolfShot.getWidth() / 2f), owner.wolfShot.getY());
			owner.wolfShot.startCounterPhase();
			owner.reboundManager.addReboundable(owner.wolfShot);
		} else if (index == 3 && !owner.special) {
			owner.wolfShot.setVisible(false);
			owner.wolfShot.setPosition(-10000f, owner.wolfShot.getY());
			owner.reboundManager.removeReboundable(owner.wolfShot);
		}
	}

	@Override
	public final void onSequenceEnd(SpriteSequence anim) {
		owner.resetToIdle();
		if (owner.special) {
			owner.wolfShot.setVisible(false);
			owner.wolfShot.setPosition(-10000f, owner.wolfShot.getY());
			owner.reboundManager.removeReboundable(owner.wolfShot);
		}
	}
}
