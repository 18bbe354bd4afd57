/*
 * When a tween it listens to completes with the player still alive, it plays the wall sound,
 * shakes the camera and hurts the player.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

final class WallHitListener implements EventListener {
	private RockPlayer owner;

	WallHitListener(RockPlayer instance) {
		owner = instance;
	}

	@Override
	public void onComplete(Tween source, Object data) {
		if (owner.life.get() > 0) {
			owner.gameScene.playSound("Wall");
			YoActivity.getInstance().shakeCamera(0.5f, 150);
			// hurt() does nothing if the player is already hurt or inactive.
			owner.hurt();
		}
	}

	@Override
	public void onStart(Tween source, Object data) {
	}
}
