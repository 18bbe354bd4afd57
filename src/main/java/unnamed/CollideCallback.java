package unnamed;

final class CollideCallback implements EventListener {
	private Boss2Fighter owner;

	CollideCallback(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onHit(Tween slider, Object obj) {
		WaveSprite box = (WaveSprite) obj;
		owner.shotPool.recycle(box);
	}

	@Override
	public final void onRelease(Tween action, Object obj) {
		// nothing
	}
}
