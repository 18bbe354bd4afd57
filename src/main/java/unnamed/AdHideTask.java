/*
 * Timer that, when it fires, stops itself and starts the ad screen's animated hide.
 */
package unnamed;

final class AdHideTask extends TimedTask {
	private SmallAdScreen owner;

	AdHideTask(SmallAdScreen owner, float delay) {
		super(delay);
		this.owner = owner;
	}

	@Override
	public final void onFire() {
		stop(true);
		owner.hide();
	}
}
