/*
 * Timed task started by the screen manager. When it fires, it builds a "Back" screen that starts
 * hidden and holds a fully transparent black tap layer. It takes the ad controller instance when
 * auto-play is on, then stops itself.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

final class BackSceneTask extends TimedTask {
	private ScreenManager manager;

	BackSceneTask(ScreenManager manager, float delay) {
		super(1.0F);
		this.manager = manager;
	}

	@Override
	public final void onFire() {
		ManagedScreen screen = new ManagedScreen("Back", -1);

		Texture tap = YoActivity.getInstance().getTextureRegion("_black");
		TapButton bg = new BlackBackground(this, screen.rootNode, 0, 0, 800, 800, tap);
		bg.setAlpha(0.0F);
		screen.attachChild(bg);

		if (manager.activity.isAutoPlay()) {
			manager.adController = AdController.getInstance();
		}

		stop(true);
	}
}
