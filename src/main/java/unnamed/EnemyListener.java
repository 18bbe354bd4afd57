package unnamed;

final class EnemyListener implements AnimationListener
{
	private Enemy enemy;

	EnemyListener(Enemy e)
	{
		this.enemy = e;
	}

	@Override
	public final void onFrame(int index)
	{
		Enemy.staticHook();
	}

	@Override
	public final void onAnimationEnd(AnimationTarget mySprite)
	{
		mySprite.setVisible(false);
		this.enemy.startCounter();
		this.enemy.onDefeat();
	}
}
