package unnamed;

final class TextLabel extends SlideScreen {
	private Boss2Fighter owner;

	TextLabel(Boss2Fighter enemy, float delay, String text, int x, int y, int duration) {
		super(0.045f, text, 11, 36, 1);
		owner = enemy;
	}

	@Override
	public final void onDefeat() {
		owner.reboundManager.removeReboundable(this);
	}
}
