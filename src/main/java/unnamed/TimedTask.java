/*
 * Timer driven by the engine's update loop. start registers it once and calls onStart, and later
 * start calls only clear paused. onUpdate accumulates time and calls onFire once per interval when
 * repeating, or a single time when not. stop either unregisters at once or defers removal to a
 * TimerStopTask on the update thread, and both paths call onStop.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

/**
 * 計時器，間隔時間到時呼叫onFire()，
 * 可設定為循環執行或只執行一次
 */
public class TimedTask implements Updatable
{
	//鬧鐘已執行的總時間
	private float totalTime;
	//鬧鐘已執行的時間
	private float elapsed;
	//鬧鐘的間隔時間
	private float interval;
	//鬧鐘是否循環執行
	private boolean repeating;
	//不循環時，鬧鐘是否已經發動過
	private boolean finished;
	/**
	 * Read directly by TimerStopTask, along with registered.
	 */
	Engine manager = YoActivity.engine;
	boolean registered = false;
	public boolean paused = false;
	

	/**
	 * 建立一循環執行的鬧鐘
	 * @param interval
	 */
	public TimedTask(float interval) 
	{
		this(interval, true);
	}

	/**
	 * 建立一鬧鐘,設置鬧鐘間隔時間為interval, 是否循環執行由repeat決定
	 * @param interval
	 * @param repeat
	 */
	public TimedTask(float interval, boolean repeat) 
	{
		this.interval = interval;
		this.repeating = repeat;
	}
	
	public void onStart() {}

	public void onFire() {}
	
	public void onStop() {}
	
	public final void start() 
	{
		if(!registered)
		{
			// onStart runs before registration and only on the first start.
			onStart();
			manager.registerUpdateHandler(this);
			registered = true;
		}
		else
		{
			// Resumes without clearing counters; restart is the path that also resets.
			paused = false;
		}
	}
	
	/**
	 * 停止計時器，deferred為true時在更新執行緒中移除，否則立即移除
	 */
	public final void stop(boolean deferred)
	{
		if(registered)
		{
			if(!deferred)
			{
				manager.unregisterUpdateHandler(this);
				registered = false;
				onStop();
			}
			else
			{
				// onStop runs now, but registered stays true until the posted task runs, so a
				// start in between only clears paused.
				onStop();
				YoActivity.getInstance().runOnUpdateThread(new TimerStopTask(this));
			}
		}
	}

	/**
	 * 結束計時器，同stop(true)
	 */
	public final void setFinished(boolean finished)
	{
		// Passing false does nothing.
		if(finished)
		{
			stop(true);
		}
	}

	public final void restart() 
	{
		reset();
		start();
	}

	@Override
	public void onUpdate(float secondsElapsed) 
	{
		if (!paused) 
		{
			//累計經過的時間, 間隔時間到了就發動onFire()
			//然後扣除已經過的間隔時間,保留多出來的時間, 使得鬧鐘的發動的時間精準
			totalTime += secondsElapsed;
			if (repeating){
				elapsed += secondsElapsed;
				// Fires once per whole interval and keeps the remainder: with interval 1, a
				// 2.5-second update fires twice and leaves 0.5.
				while (elapsed >= interval){
					elapsed -= interval;
					onFire();
				}
			}else{
				// A one-shot timer stays registered after firing and fires again only after reset.
				if (!finished){
					elapsed += secondsElapsed;
					if (elapsed >= interval){
						finished = true;
						onFire();
					}
				}
			}
		}
	}

	@Override
	public void reset(){
		finished = false;
		elapsed = 0;
		totalTime = 0;
	}
}
