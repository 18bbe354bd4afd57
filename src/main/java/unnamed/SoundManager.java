package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Fades the music out and back in around a scene switch and tells a TransitionListener when each
 * fade has ended. A scene leaving can keep the music at full volume through the switch
 * (setEnabled(false)) or have it paused once faded out (setPaused(true)); finish() ends the switch.
 */
public final class SoundManager {
	private static final float FADE_TIME = 0.3F;
	private static final long STEP_MS = 50;
	private static SoundManager instance;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private MediaPlayer music;
	private float volume = 1.0F;
	private boolean enabled = true;
	private boolean paused = false;

	private SoundManager() {
	}

	public static synchronized SoundManager getInstance() {
		if (instance == null) {
			instance = new SoundManager();
		}
		return instance;
	}

	/** The music now playing, at the volume of the fade. */
	public final void setMusic(MediaPlayer player) {
		music = player;
		applyVolume();
	}

	/** Stops a fade still running, so that only the coming one calls back. */
	public final void prepare() {
		handler.removeCallbacksAndMessages(null);
	}

	public final void fadeOut(TransitionListener listener) {
		fade(-1, listener);
	}

	public final void fadeIn(TransitionListener listener) {
		fade(1, listener);
	}

	public final void finish() {
		enabled = true;
		paused = false;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public final void setPaused(boolean paused) {
		this.paused = paused;
	}

	private void fade(final int direction, final TransitionListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (enabled) {
					volume = Math.max(0F, Math.min(1F, volume + direction * STEP_MS / 1000F / FADE_TIME));
					applyVolume();
				}
				if (enabled && volume > 0F && volume < 1F) {
					handler.postDelayed(this, STEP_MS);
					return;
				}
				if (direction < 0 && paused && music != null && music.isPlaying()) {
					music.pause();
				}
				listener.onComplete();
			}
		});
	}

	private void applyVolume() {
		if (music != null && enabled) {
			music.setVolume(volume, volume);
		}
	}
}
