/*
 * Timer callback that stops the knife clip, plays the upward clip once, then ends its own timer.
 */
package unnamed;

final class Boss0StopAction extends TimerOwner {
	private Boss0Behavior pattern;

	Boss0StopAction(Boss0Behavior pattern) {
		this.pattern = pattern;
	}

	@Override
	public void onElapsed() {
		pattern.knifeAnimation.stop();
		pattern.upAnimation.playLoop(false);
		stopTimer();
	}
}
