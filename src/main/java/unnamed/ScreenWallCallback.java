/*
 * Tween listener that, on completion, places the shock effect at the boss's current x, shows and
 * plays it, shakes the camera and plays the wall sound. Tween starts are ignored.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

final class ScreenWallCallback implements EventListener {
	private Boss2Fighter owner;

	ScreenWallCallback(Boss2Fighter enemy) {
		owner = enemy;
	}

	@Override
	public final void onComplete(Tween action, Object obj) {
		owner.shockShot.setPosition(owner.getX(), owner.shockShot.getY());
		owner.shockShot.setVisible(true);
		owner.shockShot.playLoop(false);
		YoActivity.getInstance().shakeCamera(.3f, 10);
		YoActivity.getInstance().playSound("Wall");
	}

	@Override
	public final void onStart(Tween action, Object obj) {
		// Nothing
	}
}
