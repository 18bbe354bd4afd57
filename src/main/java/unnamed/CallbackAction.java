/*
 * Timed task that calls onElapsed on its TimerOwner each time it fires; stopping does nothing
 * extra.
 */
package unnamed;

final class CallbackAction extends TimedTask {
  private final TimerOwner callback;

  CallbackAction(Scene scene, float interval, boolean repeat, TimerOwner timed){
	// The repeat flag goes to the timer; the scene is not stored.
	super(interval,repeat);
     this.callback = timed;
    
  }

  @Override
  public final void onFire() {
    this.callback.onElapsed();
  }

  @Override
  public final void onStop() {
  }
}
