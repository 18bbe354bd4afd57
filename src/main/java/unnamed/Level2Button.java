/*
 * A stage-select button that acts only when expandLevelButtons returns false: it selects level
 * slot C unless the level-two lock sprite shows, then collapses the list.
 */
package unnamed;

final class Level2Button extends TapButton {
    private StageSelectScene owner;

    Level2Button(final StageSelectScene select, final Scene scene, final float x,
            final float y, final Texture texture) {
        super(scene, 5.0f, 420.0f, texture);
        owner = select;
    }

    @Override
    public final void onClick() {
        owner.playSound("Click");
        if (!owner.expandLevelButtons()) {
            if (!owner.lockSpriteLv2.isVisible()) {
                owner.selectLevel(LevelSlots.C.getSlot());
            }
            // The collapse runs even for a locked level, so clicking a locked entry just closes
            // the list.
            owner.collapseLevelButtons();
        }
    }
}
