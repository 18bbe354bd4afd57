/*
 * Timed task with a 0.1 interval that stops itself the first time it fires. Unless it was built as
 * repeatable, it also hides the screen named Ad.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public final class AdVisibilityFader extends TimedTask {
	private final boolean repeatable;

	public AdVisibilityFader(YoActivity activity, float delay, boolean repeatable) {
		super(0.1F);
		this.repeatable = repeatable;
	}

	@Override
	public final void onFire() {
		this.stop(true);
		if (!this.repeatable) {
			ScreenManager.getInstance().hideScreen("Ad");
		}
	}
}
