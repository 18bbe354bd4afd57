/*
 * One-shot 1.5-second timer; when it fires it stops itself and calls SmallAdScreen.getInstance().
 */
package unnamed;

final class LogoHideAction extends TimedTask {
	
	LogoHideAction(LogoUpdateHandler handler, float delay) {
		super(1.5f);
	}

	@Override
	public final void onFire() {
		stop(true);
		SmallAdScreen.getInstance();
	}
}
