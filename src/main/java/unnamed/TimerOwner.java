/*
 * Abstract holder of a public TimedTask. stopTimer asks for a deferred stop, so timer must be set
 * first.
 */
package unnamed;

/**
 * 持有一個TimedTask物件的抽象類別。
 * stopTimer()會呼叫timer.stop(true)。
 */
public abstract class TimerOwner {
	public TimedTask timer;
	public void onElapsed(){}
	public final void stopTimer(){timer.stop(true);}
}
