package unnamed;

final class Boss2AirPushWave extends AirPushEnemy {
	private Boss2Fighter owner;

	Boss2AirPushWave(Boss2Fighter enemy, float duration, String texName, int frameCount, int fps, int baseHits) {
		super(0.045f, texName, 11, 36, 1);
		owner = enemy;
	}

	@Override
	public final void onDefeat() {
		owner.reboundManager.removeReboundable(this);
	}
}
