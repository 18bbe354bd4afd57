/*
 * Button-based ball that starts hidden; its ReboundTimer is started at once and checks it. rebound
 * reverses the horizontal direction and tweens the ball to the opposite edge at a random height.
 * ReboundListener ends the rebound when that tween completes, and reboundActive marks a rebound in
 * flight.
 */
package unnamed;

public final class ReboundBall extends Button
{
	ReboundManager reboundManager = ReboundManager.getInstance();
	ElementManager elementManager = ElementManager.getInstance();
	
	public EventListener listener;
	public TimedTask timer;
	boolean reboundActive = false;
	GameScene scene = GameScene.getInstance();
	
    public ReboundBall(float x, float y, Skin skin)
    {
    	super(x, y, skin);
    	setDelay(50);
    	setVisible(false);
    			
		this.listener = new ReboundListener(this);
    	 
    	this.timer = new ReboundTimer(this, 0.03f);
        this.timer.start();
    }    
	
	public final void rebound()
	{
		this.scene.playSound("Rebound");
		this.clearActions();
		if (this.isFlippedHorizontal())
		{
			this.setFlippedHorizontal(false);
			// Duration scales with the distance to the edge on an 800-wide field. From x = 400 to
			// 800 takes (400 * 2.5) / 800 = 1.25, and a full width takes 2.5.
			this.addAction(new MoveTo(((800 - this.getX()) * 2.5f) / 800, this.getX(), 800, this.getY(), MathUtils.randomFloat(0, this.getY()), this.listener));
		}
		else
		{
			this.setFlippedHorizontal(true);
			// Heading to x = 0, the distance is getX() itself, so from x = 800 the tween takes
			// 2.5.
			this.addAction(new MoveTo((this.getX() * 2.5f) / 800, this.getX(), 0, this.getY(), MathUtils.randomFloat(0, this.getY()), this.listener));
		}
		this.reboundActive = true;
	}
}
