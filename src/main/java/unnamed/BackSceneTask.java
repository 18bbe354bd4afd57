package unnamed;

import com.welmelor.lib.YoActivity;

final class BackSceneTask extends TimedTask {
	private ScreenManager manager2;

	BackSceneTask(ScreenManager manager2, float delay) {
		super(1.0F);
		this.manager2 = manager2;
	}

	@Override
	public final void onFire() {
		ManagedScreen screen = new ManagedScreen("Back", -1);

		Texture tap = YoActivity.getInstance().getTextureRegion("_black");
		TapButton bg = new BlackBackground(this, screen.rootNode, 0, 0, 800, 800, tap);
		bg.setAlpha(0.0F);
		screen.attachChild(bg);

		if (manager2.activity.isAutoPlay()) {
			manager2.adController = AdController.getInstance();
		}

		stop(true);
	}
}
