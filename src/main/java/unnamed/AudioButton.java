package unnamed;

/**
 * 音效開關：第0格為開，第1格為關，按下時切換遊戲的音效與音樂。
 */
final class AudioButton extends TapTrigger {
	private TitleScene owner;
	private String clickSound;

	AudioButton(TitleScene title, float x, float y, Skin skin) {
		super(title, x, y, skin);
		owner = title;
		setState(owner.activity.isSoundOn() ? 0 : 1);
	}

	void setClickSound(String sound) {
		clickSound = sound;
	}

	@Override
	public final void onTap() {
		boolean on = !owner.activity.isSoundOn();
		owner.activity.setSoundOn(on);
		setState(on ? 0 : 1);
		if (clickSound != null) {
			owner.playSound(clickSound);
		}
	}
}
