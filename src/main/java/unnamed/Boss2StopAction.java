package unnamed;

final class Boss2StopAction extends TimedAction {
	private Boss2Behavior pattern;

	Boss2StopAction(Boss2Behavior pattern) {
		this.pattern = pattern;
	}

	@Override
	public void onElapsed() {
		pattern.standbyAnimation.hide();
		pattern.dieAnimation.start(false);
		startTimer();
	}
}
