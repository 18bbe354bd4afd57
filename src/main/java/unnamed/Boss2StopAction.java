/*
 * Timer callback that stops the standby clip, plays the die clip once, then ends its own timer.
 */
package unnamed;

final class Boss2StopAction extends TimerOwner {
	private Boss2Behavior pattern;

	Boss2StopAction(Boss2Behavior pattern) {
		this.pattern = pattern;
	}

	@Override
	public void onElapsed() {
		pattern.standbyAnimation.stop();
		pattern.dieAnimation.playLoop(false);
		stopTimer();
	}
}
