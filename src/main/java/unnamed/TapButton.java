/*
 * Sprite that turns touch events into press, click and release callbacks. It registers itself with
 * a layer's touch areas on construction, then runs init. A click fires on release only if a down
 * was recorded and the release lies within 25 units of the down point on both axes. The registered
 * flag keeps the layer from holding this area twice, and visibility changes switch registration.
 */
package unnamed;

/**
 * 可點擊的Sprite，按下與放開的位置相近時呼叫onClick()。
 * 可用setListening()開關是否接收觸控
 */
public class TapButton extends Sprite {
	private boolean registered 	= false;
	private boolean enabled 	= true, down = false;
	private FloatPoint downPos 		= new FloatPoint();
	private FloatPoint upPos 		= new FloatPoint();
	private Layer layer;
	
	public TapButton(Scene scene, float x, float y, float w, float h, Texture texture) {
		super(x, y, w, h, texture);
		layer = scene.touchHandler;
		setListening(true);
		init();
	}

	public TapButton(Scene owner, float x, float y, Texture region) {
		super(x, y, region);
		layer = owner.touchHandler;
		setListening(true);
		init();
	}


	
	public TapButton(Layer layer, float x, float y, float w, float h, Texture texture) {
		super(x, y, w, h, texture);
		this.layer = layer;
		setListening(true);
		init();
	}

	public TapButton(Layer layer, float x, float y, Texture texture) {
		super(x, y, texture);
		this.layer = layer;
		setListening(true);
		init();
	}


	public void onClick(){}

	@Override
	public final boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		if(enabled) {
			switch(event.getAction()) {
			case 0: // 按下
				down = true;
				downPos.x =  localX;
				downPos.y = localY;
				onPress();
				break;
			// A move with no recorded down takes this point as the down point, so a touch that
			// slides onto the button can still click when released near it.
			case 2: // 移動
				upPos.x = localX;				
				upPos.y = localY;
				if(!down) {
					down = true;
					downPos.x = localX;
					downPos.y = localY;
				}
				break;
			case 1: // 放開
				upPos.x = localX;
				upPos.y = localY;
				// Down at (10,10) and up at (30,34) differ by 20 and 24, both under 25, so onClick
				// runs. Up at (36,10) differs by 26 and does not.
				if(down && Math.abs(downPos.x-upPos.x) < 25f && Math.abs(downPos.y-upPos.y)<25f) {
					onClick();
				}
				// onRelease runs on every release, whether or not it clicked.
				down = false;
				onRelease();
				break;
			}
		}
		// Reports the event handled even while disabled.
		return true;
	}
	
	@Override
	public final void setVisible(boolean pIsVisible) {
		if (visible != pIsVisible) {
			super.setVisible(pIsVisible);
			// Hiding unregisters the button, and showing registers it again only when enabled.
			setListening( pIsVisible&& enabled);
		}
	}
	
	public void  init(){}

	/**
	 * Guarded by registered, so repeated calls with the same value change nothing.
	 */
	public final void setListening(boolean isListening) {
		if (isListening)
		{
			if (!registered)
			{
				registered = true;
				layer.registerTouchArea(this);
			}
		}
		else if (registered)
		{
			registered = false;
			layer.unregisterTouchArea(this);
		}
	}
	
	public void onPress(){}
	
	public void onRelease(){}
}
