/*
 * Button built from an animation skin that calls onTap on release after a recorded press, with no
 * distance check. It registers with the owning scene's touch handler on construction, then runs
 * init.
 */
package unnamed;

/**
 * 以動畫貼圖建立的按鈕，按下後放開時呼叫onTap()。
 */
public class TapTrigger extends Button {
	private boolean registered 	= false, enabled = true, down = false;
	private FloatPoint downPos 	= new FloatPoint(), upPos 	= new FloatPoint();
	private Layer layer;
	
	public TapTrigger(Scene owner, float x, float y, Skin animSkin) {
		super(x, y, animSkin);
		layer = owner.touchHandler;
		setListening(true);
		init();
	}
	
	private void setListening(boolean isListening) {
		if (isListening) {
			if (!registered) {
				registered = true;
				layer.registerTouchArea(this);
			}
		} else if (registered) {
			registered = false;
			layer.unregisterTouchArea(this);
		}
	}

	public void init() {}
	
	public void onTap() {}
	
	@Override
	public final boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		if (enabled) {
			switch (event.getAction()) {
			case 0: // 按下
				down = true;
				downPos.x = localX;
				downPos.y = localY;
				break;
			// Unlike TapButton, a move never starts a press, so a tap must begin on the trigger.
			case 2: // 移動
				upPos.x = localX;
				upPos.y = localY;
				break;
			case 1: // 放開
				upPos.x = localX;
				upPos.y = localY;
				// Any recorded press counts, however far the finger moved before release.
				if (down) {
					onTap();
				}
				down = false;
				break;
			}
		}
		return true;
	}
	
	@Override
	public final void setVisible(boolean pIsVisible) {
		// Touch registration follows visibility, and showing re-registers only when enabled.
		if (visible != pIsVisible) {
			super.setVisible(pIsVisible);
			setListening(pIsVisible && enabled);
		}
	}
}
