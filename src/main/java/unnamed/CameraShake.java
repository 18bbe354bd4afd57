/*
 * Shakes the camera for a set time: onStart saves the camera center and the configured duration
 * and amplitude, each onFire jitters the center around that point, and onStop recenters on the
 * screen middle and clears the activity's cameraShake.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public final class CameraShake extends TimedTask {
	private float originX;
	private float originY;
	private float maxDuration;
	private float amplitude;
	private float elapsed;
	private YoActivity activity;
	private final float shakeTime;
	private final float shakeAmplitude;

	public CameraShake(YoActivity activity, float delay, float duration, float amplitude) {
		super(0.05F);
		this.activity = activity;
		this.shakeTime = duration;
		this.shakeAmplitude = amplitude;
	}

	@Override
	public final void onFire() {
		// Fires are counted as 0.05 apart, the period given to the base constructor, so a duration
		// of 1.0 lasts about twenty fires.
		this.elapsed += 0.05F;
		if (this.elapsed > this.maxDuration) {
			this.stop(true);
		} else {
			// random offset around the original camera center
			byte xDirection;
			if (Math.random() < 0.5D) {
				xDirection = -1;
			} else {
				xDirection = 1;
			}

			float yDirection;
			if (Math.random() < 0.5D) {
				yDirection = -1.0F;
			} else {
				yDirection = 1.0F;
			}

			float x = this.originX;
			double randomX = Math.random();
			float offset = this.amplitude;
			// Each axis gets random()*amplitude with a random sign; origin 400, amplitude 10,
			// random 0.3 and sign -1 give 397.
			YoActivity.camera.setCenter((float) ((double) x + randomX * (double) offset * (double) xDirection), (float) ((double) this.originY + Math.random() * (double) offset * (double) yDirection));
		}
	}

	@Override
	public final void onStart() {
		this.maxDuration = this.shakeTime;
		this.amplitude = this.shakeAmplitude;
		this.elapsed = 0.0F;
		this.originX = YoActivity.camera.getCenterX();
		this.originY = YoActivity.camera.getCenterY();
	}

	@Override
	public final void onStop() {
		YoActivity.camera.setCenter((float) (this.activity.screenWidth / 2), (float) (this.activity.screenHeight / 2));
		this.activity.cameraShake = null;
	}
}
