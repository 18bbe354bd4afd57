/*
 * Tween listener that returns the finished tween's object, which must be a WaveSprite, to the
 * boss's shot pool.
 */
package unnamed;

final class CollideCallbackAlt implements EventListener {
	private Boss2Fighter owner;

	CollideCallbackAlt(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onComplete(Tween action, Object obj) {
		WaveSprite box = (WaveSprite) obj;
		owner.shotPool.recycle(box);
	}

	@Override
	public final void onStart(Tween action, Object obj) {
		// nothing
	}
}
