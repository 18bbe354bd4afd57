package unnamed;

final class HideOnEndListener implements AnimationListener {
	HideOnEndListener(RockPlayer instance) {
	}

	@Override
	public void onFrame(int index) {
	}

	@Override
	public void onEnd(AnimationEvent event) {
		event.setVisible(false);
	}
}
