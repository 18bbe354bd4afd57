package unnamed;

final class Boss0StopAction extends TimedAction {
	private Boss0Behavior pattern;

	Boss0StopAction(Boss0Behavior pattern) {
		this.pattern = pattern;
	}

	@Override
	public void onElapsed() {
		pattern.knifeAnimation.hide();
		pattern.upAnimation.start(false);
		startTimer();
	}
}
