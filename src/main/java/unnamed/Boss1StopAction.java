package unnamed;

final class Boss1StopAction extends TimedAction {
	private Boss1Behavior pattern;

	Boss1StopAction(Boss1Behavior pattern) {
		this.pattern = pattern;
	}

	@Override
	public void onElapsed() {
		pattern.evadeAnimation.hide();
		pattern.summonAnimation.start(false);
		startTimer();
	}
}
