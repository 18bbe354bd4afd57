/*
 * Completion listener for the wolf lunge's dip. When its tween ends, it shows and plays the shock
 * effect at the boss's current x, shakes the camera and plays the wall sound.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

final class WallHitCallback implements EventListener {
	private AttackListener owner;

	WallHitCallback(AttackListener listener) {
		owner = listener;
	}

	@Override
	public final void onComplete(Tween slider, Object obj) {
		owner.owner.shockShot.setPosition(owner.owner.getX(),
				owner.owner.shockShot.getY());
		owner.owner.shockShot.setVisible(true);
		owner.owner.shockShot.playLoop(false);
		YoActivity.getInstance().shakeCamera(.3f, 10);
		YoActivity.getInstance().playSound("Wall");
	}

	@Override
	public final void onStart(Tween action, Object obj) {
		// Nothing
	}
}
