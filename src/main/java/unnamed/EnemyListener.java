/*
 * When an Enemy's animation sequence ends, hides that sprite, pauses hit checking and calls
 * onDefeat.
 */
package unnamed;

final class EnemyListener implements AnimationListener
{
	private Enemy enemy;

	EnemyListener(Enemy e)
	{
		this.enemy = e;
	}

	@Override
	public final void onFrameChanged(int index)
	{
		// Frame changes only reach an empty static hook.
		Enemy.staticHook();
	}

	@Override
	public final void onSequenceEnd(SpriteSequence mySprite)
	{
		mySprite.setVisible(false);
		this.enemy.stopHitCheck();
		this.enemy.onDefeat();
	}
}
