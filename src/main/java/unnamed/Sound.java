package unnamed;

import android.media.SoundPool;

/**
 * A short sound loaded into a SoundPool.
 */
public final class Sound {
	private final SoundPool pool;
	private final int soundId;
	private int streamId;

	public Sound(SoundPool pool, int soundId) {
		this.pool = pool;
		this.soundId = soundId;
	}

	public final void play() {
		streamId = pool.play(soundId, 1f, 1f, 1, 0, 1f);
	}

	public final void stop() {
		pool.stop(streamId);
	}
}
