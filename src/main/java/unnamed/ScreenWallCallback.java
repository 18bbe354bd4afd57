package unnamed;

import com.welmelor.lib.YoActivity;

final class ScreenWallCallback implements EventListener {
	private Boss2Fighter owner;

	ScreenWallCallback(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onComplete(Tween action, Object obj) {
		owner.squatShot.setPosition(owner.getX(), owner.squatShot.getY());
		owner.squatShot.setVisible(true);
		owner.squatShot.playLoop(false);
		YoActivity.getInstance().shakeCamera(.3f, 10);
		YoActivity.getInstance().playSound("Wall");
	}

	@Override
	public final void onStart(Tween action, Object obj) {
		// Nothing
	}
}
