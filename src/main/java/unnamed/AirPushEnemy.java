/*
 * An enemy whose hit cancels the player's running actions and slides the player to the x=0 or
 * x=800 edge; the sign of slideSpeed picks the edge.
 */
package unnamed;

public class AirPushEnemy extends Enemy
{
	private float slideSpeed;

	public AirPushEnemy(float duration, String texName, int frameCount, int fps, int baseHits)
	{
		super(duration, texName, frameCount, fps, baseHits);
	}
	
	public final void setSlideSpeed(float speed)
	{
		this.slideSpeed = speed;
	}

	@Override
	public final boolean onHit()
	{
		RockPlayer r = player;
		float speed = slideSpeed;
		r.clearActions();
		// A positive speed goes to 0. The first argument scales with the distance to cover: from
		// x=400 it is 400*0.7/800 = 0.35.
		if (speed > 0) r.addAction(new MoveXTo(r.getX() * 0.7f / 800, r.getX(), 0, r.wallListener));
    	else r.addAction(new MoveXTo((800 - r.getX()) * 0.7f / 800, r.getX(), 800, r.wallListener));
		return true;
	}
	
}
