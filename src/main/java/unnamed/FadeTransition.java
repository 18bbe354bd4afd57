package unnamed;

import com.welmelor.lib.YoActivity;

public final class FadeTransition extends TimedTask {
	private float originX;
	private float originY;
	private float maxDuration;
	private float amplitude;
	private float elapsed2;
	private YoActivity activity;
	private final float startAmplitude;
	private final float endAmplitude;

	public FadeTransition(YoActivity activity, float delay, float startAmplitude, float endAmplitude) {
		super(0.05F);
		this.activity = activity;
		this.startAmplitude = startAmplitude;
		this.endAmplitude = endAmplitude;
	}

	@Override
	public final void onFire() {
		this.elapsed2 += 0.05F;
		if (this.elapsed2 > this.maxDuration) {
			this.setActive(true);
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
			YoActivity.camera.setCenter((float) ((double) x + randomX * (double) offset * (double) xDirection), (float) ((double) this.originY + Math.random() * (double) offset * (double) yDirection));
		}
	}

	@Override
	public final void onStart() {
		this.maxDuration = this.startAmplitude;
		this.amplitude = this.endAmplitude;
		this.elapsed2 = 0.0F;
		this.originX = YoActivity.camera.getCenterX();
		this.originY = YoActivity.camera.getCenterY();
	}

	@Override
	public final void onStop() {
		YoActivity.camera.setCenter((float) (this.activity.screenWidth / 2), (float) (this.activity.screenHeight / 2));
		this.activity.transition = null;
	}
}
