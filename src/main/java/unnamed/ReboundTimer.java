/*
 * Per-ball task, created with 0.03, that runs only while the ball is visible and a level is
 * current. It tests in order: Interactable elements, rebound surfaces, the level body, then the
 * player. An element hit runs its interaction and ends the tick, and a rebound surface sends the
 * ball back. A level or player hit deals one damage and parks the ball, which pauses this timer
 * until something unpauses it.
 */
package unnamed;

import java.util.Iterator;

final class ReboundTimer extends TimedTask
{
	private ReboundBall ball;

	ReboundTimer(ReboundBall ball, float duration)
	{
		super(0.03f);
		this.ball = ball;
	}

	@Override
	public final void onFire()
	{
		if (this.ball.isVisible())
		{
			BaseLevelScene level = GameState.getInstance().currentLevel;
			
			// sprite hit test
			if (level != null)
			{
				ElementManager element = this.ball.elementManager;
				ReboundBall s = this.ball;
				boolean e = false;
				Interactable i;
				// Stops at the first active overlapping element, showing a hit effect at the ball
				// before calling interact.
				for (Iterator<Interactable> it = element.hittables.iterator(); it.hasNext();)
				{
					i = it.next();
					if (i.isActive() && i.hitTest(s))
					{
						element.scene.spawnBossHit(s.getX(), s.getY());
						i.interact();
						e = true;
						break;
					}
				}

				// sprite rebound test
				if (!this.ball.reboundActive)
				{
					ReboundManager r = this.ball.reboundManager;
					ReboundBall z = this.ball;
					Hittable t;
					for (Iterator<Hittable> it = r.reboundables.iterator(); it.hasNext();)
					{
						t = it.next();
						if (t.isActive() && t.hitTest(z))
						{
							// show the first idle hit effect at the ball
							GameScene scene = r.scene;
							float x = z.getX();
							float y = z.getY();
							// Uses the first hidden effect in the pool. If all effects are visible
							// none is shown, but the ball still rebounds.
							for (int k = 0; k < scene.bossHitEffects.size(); k++)
							{
								AnimatedSprite p = scene.bossHitEffects.get(k);
								if (p.isVisible()) continue;
								p.setColor(0.9f, 0.24f, 0.01f);
								p.setRotation(MathUtils.randomInt(0, 360));
								p.setPosition(x, 10 + y);
								p.playLoop(false);
								break;
							}
							z.rebound();
							break;
						}
					}
				}
				
				// exit to avoid affecting stage and player
				if (e)
				{
					// The ball is parked only when no rebound began on this tick. In either case
					// an element hit skips the stage and player tests.
					if (!this.ball.reboundActive)
					{
						this.ball.timer.paused = true;
						this.ball.reboundActive = false;
						this.ball.clearActions();
						this.ball.setPosition(-10000, -10000);
						this.ball.setVisible(false);
					}
					return;
				}

				// stage hit test
				if (level.getBody() != null && level.getBody().hitTest(this.ball))
				{
					// The hit effect appears at the level's x and the ball's y.
					this.ball.scene.spawnBossHit(level.getX(), this.ball.getY());
					level.onHit(1);
					
					// Parking pauses the timer, drops the tween, moves the ball to -10000 and
					// hides it, so later ticks fail the isVisible check.
					this.ball.timer.paused = true;
					this.ball.reboundActive = false;
					this.ball.clearActions();
					this.ball.setPosition(-10000, -10000);
					this.ball.setVisible(false);
					return;
				}
				
				// player hit test
				RockPlayer r = RockPlayer.getInstance();
				if (r.getBody().hitTest(this.ball))
				{
					// The player takes one damage and its hurt reaction, then the ball is parked
					// the same way as on a stage hit.
					r.tryDamage(1);
					r.hurt();
					
					this.ball.timer.paused = true;
					this.ball.reboundActive = false;
					this.ball.clearActions();
					this.ball.setPosition(-10000, -10000);
					this.ball.setVisible(false);
				}
			}
		}
	}
}
