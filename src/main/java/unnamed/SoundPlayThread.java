/*
 * Thread that plays the given sound on its own thread; the activity argument is not kept.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public final class SoundPlayThread extends Thread {
	private final Sound sound;

	public SoundPlayThread(YoActivity activity, Sound sound) {
		this.sound = sound;
	}

	@Override
	public final void run() {
		this.sound.play();
	}
}
