package unnamed;

final class AttackDelayAction extends TimedTask {
	private AttackListener owner;

	AttackDelayAction(AttackListener listener, float delay) {
		super(delay);
		owner = listener;
	}

	@Override
	public final void onFire() {
		setActive(true);
		owner.owner.chooseStart();

		owner.owner.startWolf();
	}
}
