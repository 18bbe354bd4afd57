package unnamed;

import com.welmelor.lib.YoActivity;

public final class SoundPlayThread extends Thread {
	private final Sound task;

	public SoundPlayThread(YoActivity activity, Sound sound) {
		this.task = sound;
	}

	@Override
	public final void run() {
		this.task.play();
	}
}
