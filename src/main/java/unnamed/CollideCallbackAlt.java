package unnamed;

final class CollideCallbackAlt implements EventListener {
	private Boss2Fighter owner;

	CollideCallbackAlt(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onHit(Tween action, Object obj) {
		WaveSprite box = (WaveSprite) obj;
		owner.shotPool.recycle(box);
	}

	@Override
	public final void onRelease(Tween action, Object obj) {
		// nothing
	}
}
