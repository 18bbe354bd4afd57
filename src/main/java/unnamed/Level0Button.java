package unnamed;

/**
 * 難度0的按鈕（不上鎖）：收合時展開難度按鈕，展開時選擇難度0並收合。
 */
final class Level0Button extends TapButton {
	private StageSelectScene owner;

	Level0Button(StageSelectScene select, Scene scene, float x, float y, Texture texture) {
		super(scene, 5.0f, 420.0f, texture);
		owner = select;
	}

	@Override
	public final void onClick() {
		owner.playSound("Click");
		if (!owner.expandLevelButtons()) {
			owner.selectLevel(LevelSlots.A.getSlot());
			owner.collapseLevelButtons();
		}
	}
}
