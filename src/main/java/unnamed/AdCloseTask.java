/*
 * Timer that, when it fires, stops itself and calls the ad screen's base hide directly.
 */
package unnamed;

final class AdCloseTask extends TimedTask {
	private SmallAdScreen owner;

	AdCloseTask(SmallAdScreen owner, float delay) {
		super(delay);
		this.owner = owner;
	}

	@Override
	public final void onFire() {
		stop(true);
		owner.hideBase();
	}
}
