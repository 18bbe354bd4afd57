/*
 * Animation listener that hides any sequence once it finishes; the player's hit effect uses it so
 * the effect disappears after one play.
 */
package unnamed;

final class HideOnEndListener implements AnimationListener {
	HideOnEndListener(RockPlayer instance) {
	}

	@Override
	public void onFrameChanged(int index) {
	}

	@Override
	public void onSequenceEnd(SpriteSequence event) {
		event.setVisible(false);
	}
}
