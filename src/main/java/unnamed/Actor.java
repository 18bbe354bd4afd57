package unnamed;

/**
 * 角色的抽象類別
 * 本體是一個透明的Sprite，以Mover控制橫向移動，
 * 並切換播放各個AnimatedSprite動畫。
 */
public abstract class Actor extends Group {
    //由ActorListener設為false
    protected boolean running;
    protected float height;
    protected Timeline animA, animB;
    //是否已結束，結束後不再切換動畫或改變移動速度
    protected boolean finished = false;
    //現在播放中的動畫
    private AnimatedSprite currentState;
    //Actor的本體(透明的Sprite)
    protected Sprite body;
    //控制橫向移動
	private Mover behavior;
	//橫向移動速度
    protected float distance = 80;
	//Actor面對的方向(-1是向左,1是向右)
    protected int direction = 1;
    protected GameScene sceneRef = GameScene.getInstance();

    /**
     * @param x      	Actor的X坐標
     * @param y      	Actor的Y坐標
     * @param bodyX  	本體的X坐標
     * @param bodyY  	本體的Y坐標
     * @param bodyH  	本體的寬度
     * @param bodyY1 	本體的高度
     */
    public Actor(float x, float y, float bodyX, float bodyY, float bodyH, float bodyY1) {
        super(x, y);
        ActorListener listener = new ActorListener(this);
        animA = new Timeline(Ease.DEFAULT);
        animB = new Timeline(Ease.DEFAULT);
		height = y;
		behavior = new Mover(this);
		registerUpdateHandler(behavior);
        body = new Sprite(bodyX, bodyY, bodyH, bodyY1, sceneRef.getTexture("White"));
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
		if (direction == 1) {
			currentState.setFlippedHorizontal(false);
		} else {
			currentState.setFlippedHorizontal(true);
		}
	}
    
    protected final void playAnim(AnimatedSprite cur_animation) {
        play(cur_animation, true);
    }
    
	/**
	 * 依方向移動指定動畫的位置，並設定它是否左右翻轉
	 * @param anim	要移動的動畫
	 * @param speed	依方向加上的橫向距離
	 */
	protected final void moveAndPlay(AnimatedSprite anim, float speed){
		//依本體當前位置與方向,決定anim的坐標位置
		anim.setPosition(this.getX() + (float)this.direction*speed, anim.getY());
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
     * @param die           是否循環
     */
    protected final void playPhase(AnimatedSprite cur_animation, int first, int last, boolean die) {
        if (!finished) {
            stopCurrent();
            currentState = cur_animation;
            updateDirection();
            cur_animation.playFrom(first, last, die);
        }
    }
    
    protected final void play(AnimatedSprite cur_animation, boolean shot) {
        if (!finished) {
            stopCurrent();
            currentState = cur_animation;
            updateDirection();
            cur_animation.playLoop(shot);
        }
    }
    
    protected final void stopCurrent(){
    	if (currentState != null){
    		currentState.stop();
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
     * 把指定的動畫移到本體X坐標加上speed的位置
     * @param target	參照物件
     * @param speed		橫向距離
     */
    protected final void moveBy(AnimatedSprite target, float speed) {
		target.setPosition(this.getX() + speed, target.getY());
	}

    /**
     * 設定橫向移動速度，正負依方向決定
     *
     * @param distance 橫向移動速度
     */
    public final void setRange(float distance) {
        if (!finished) {
            this.distance = distance;
            behavior.setVelocityX(this.distance * direction);
        }
    }

    /**
     * 停止移動
     */
    public final void halt() {
        distance = 0;
		behavior.setVelocityX(0);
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
		halt();
        animA.setEase(Ease.DEFAULT);
        animB.setEase(Ease.DEFAULT);
        finished = false;
    }
}
