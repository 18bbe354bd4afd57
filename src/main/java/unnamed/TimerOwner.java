package unnamed;

/**
 * 持有一個TimedTask物件的抽象類別。
 * startTimer()會呼叫timer.setActive(true)。
 */
public abstract class TimerOwner {
	public TimedTask timer;
	public void onElapsed(){}
	public final void startTimer(){timer.setActive(true);}
}
