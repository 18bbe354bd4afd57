/*
 * Timer callback that stops the evade clip, plays the summon clip once, then ends its own timer.
 */
package unnamed;

final class Boss1StopAction extends TimerOwner {
	private Boss1Behavior pattern;

	Boss1StopAction(Boss1Behavior pattern) {
		this.pattern = pattern;
	}

	@Override
	public void onElapsed() {
		pattern.evadeAnimation.stop();
		pattern.summonAnimation.playLoop(false);
		stopTimer();
	}
}
