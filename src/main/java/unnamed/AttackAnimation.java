/*
 * Attack sprite that repositions itself whenever it is mirrored, so the swing sits on the side the
 * player faces.
 */
package unnamed;

final class AttackAnimation extends AnimatedSprite
{
	private RockPlayer owner;

	AttackAnimation(RockPlayer instance, float size, String str, int[] index, int ind)
	{
		super(0.06f, str, index, 36);
		owner = instance;
	}

	@Override
	public void setFlippedHorizontal(boolean flipped)
	{
		super.setFlippedHorizontal(flipped);

		// The owner's attackAnim field holds this very instance, so flipping moves this sprite to
		// x -10 when facing left and +10 when facing right.
		if(flipped)
		{
			owner.attackAnim.setPosition(-10, 0);
		}
		else
		{
			owner.attackAnim.setPosition(10, 0);
		}
	}
}
