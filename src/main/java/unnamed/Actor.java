/*
 * Base for on-screen characters: a group holding a transparent body sprite, a Mover that drives
 * horizontal velocity, and one animation at a time tracked in currentAnim. Subclasses call play,
 * playLoop-style play or playPhase to switch animation, and each of these stops the previous one,
 * stores the new one and flips it by direction before starting it. Once finished is true,
 * animation switches and setRange are ignored, while halt still zeroes velocity. reset stops
 * movement, resets both timelines' ease and clears finished.
 */
package unnamed;

/**
 * 角色的抽象類別
 * 本體是一個透明的Sprite，以Mover控制橫向移動，
 * 並切換播放各個AnimatedSprite動畫。
 */
public abstract class Actor extends Group {
    //由ActorListener設為false
    protected boolean running;
    /**
     * Holds the y passed to the constructor.
     */
    protected float height;
    protected Timeline life, maxLife;
    //是否已結束，結束後不再切換動畫或改變移動速度
    protected boolean finished = false;
    //現在播放中的動畫
    private AnimatedSprite currentAnim;
    //Actor的本體(透明的Sprite)
    protected Sprite body;
    //控制橫向移動
	private Mover mover;
	//橫向移動速度
    protected float speed = 80;
	//Actor面對的方向(-1是向左,1是向右)
    protected int direction = 1;
    /**
     * Captured at construction, and the body texture is looked up from it, so the GameScene
     * singleton must be usable before any Actor is built.
     */
    protected GameScene sceneRef = GameScene.getInstance();

    /**
     * @param x      	Actor的X坐標
     * @param y      	Actor的Y坐標
     * @param bodyX  	本體的X坐標
     * @param bodyY  	本體的Y坐標
     * @param bodyWidth	本體的寬度
     * @param bodyHeight	本體的高度
     */
    public Actor(float x, float y, float bodyX, float bodyY, float bodyWidth, float bodyHeight) {
        super(x, y);
        ActorListener listener = new ActorListener(this);
        life = new Timeline(Ease.DEFAULT);
        maxLife = new Timeline(Ease.DEFAULT);
		height = y;
		mover = new Mover(this);
		// Registered on this group, the mover applies the velocity set by setRange and halt on
		// each update.
		registerUpdateHandler(mover);
        body = new Sprite(bodyX, bodyY, bodyWidth, bodyHeight, sceneRef.getTexture("White"));
        // Alpha 0 keeps the body sized and attached but not visible.
        body.setAlpha(0);
        attachChild(body);
    }

    public Sprite getBody() {
        return body;
    }
    /**
     * 依方向設定目前動畫是否左右翻轉
     */
    protected final void updateDirection() {
		// Precondition: currentAnim must be set, which play and playPhase do just before calling
		// this. Direction 1 leaves the frame unflipped, and any other value, including 0, flips
		// it.
		if (direction == 1) {
			currentAnim.setFlippedHorizontal(false);
		} else {
			currentAnim.setFlippedHorizontal(true);
		}
	}
    
    protected final void playAnim(AnimatedSprite cur_animation) {
        play(cur_animation, true);
    }
    
	/**
	 * 依方向移動指定動畫的位置，並設定它是否左右翻轉
	 * @param anim	要移動的動畫
	 * @param offset	依方向加上的橫向距離
	 */
	protected final void moveAndPlay(AnimatedSprite anim, float offset){
		//依本體當前位置與方向,決定anim的坐標位置
		anim.setPosition(this.getX() + (float)this.direction*offset, anim.getY());
		// The position set above scales offset by direction: actor x 100, offset 30, direction -1
		// places anim at x 70. The flip then follows the same rule as updateDirection.
		if (direction == 1) {
			anim.setFlippedHorizontal(false);
		} else {
			anim.setFlippedHorizontal(true);
		}
	}
    
    /**
     * 停止目前動畫，改播放指定動畫的一段影格
     * @param cur_animation 要播放的動畫
     * @param first         開始的影格
     * @param last          結束的影格
     * @param loop          是否循環
     */
    protected final void playPhase(AnimatedSprite cur_animation, int first, int last, boolean loop) {
        // After the actor finishes, the call is ignored and the current animation keeps playing.
        if (!finished) {
            // Stopping first keeps only one animation running; stopCurrent does nothing when no
            // animation has played yet.
            stopCurrent();
            currentAnim = cur_animation;
            updateDirection();
            cur_animation.playFrom(first, last, loop);
        }
    }
    
    protected final void play(AnimatedSprite cur_animation, boolean loop) {
        if (!finished) {
            stopCurrent();
            currentAnim = cur_animation;
            updateDirection();
            cur_animation.playLoop(loop);
        }
    }
    
    protected final void stopCurrent(){
    	if (currentAnim != null){
    		currentAnim.stop();
    	}
    }
    
    /**
     * 依方向設定指定動畫是否左右翻轉
     * @param target	參照物件
     */
    protected final void setDirection(AnimatedSprite target) {
		if (direction == 1) {
			target.setFlippedHorizontal(false);
		} else {
			target.setFlippedHorizontal(true);
		}
	}
    
    /**
     * 把指定的動畫移到本體X坐標加上offset的位置
     * @param target	參照物件
     * @param offset	橫向距離
     */
    protected final void moveBy(AnimatedSprite target, float offset) {
		// Unlike moveAndPlay, the offset here is not multiplied by direction.
		target.setPosition(this.getX() + offset, target.getY());
	}

    /**
     * 設定橫向移動速度，正負依方向決定
     *
     * @param speed 橫向移動速度
     */
    public final void setRange(float speed) {
        if (!finished) {
            this.speed = speed;
            // The sign comes from direction: speed 80 with direction -1 gives velocity -80.
            mover.setVelocityX(this.speed * direction);
        }
    }

    /**
     * 停止移動
     */
    public final void halt() {
        // Does not check finished, so it still stops a finished actor.
        speed = 0;
		mover.setVelocityX(0);
    }

    /**
     * @return 回傳Actor是否已結束
     */
    public final boolean isFinished() {
        return finished;
    }

    public abstract void onFinish();

    /**
     * 停止移動，重設時間線與結束狀態
     */
    @Override
    public void reset() {
		// Clears movement, timeline ease and finished, but leaves currentAnim and direction as
		// they were.
		halt();
        life.setEase(Ease.DEFAULT);
        maxLife.setEase(Ease.DEFAULT);
        finished = false;
    }
}
