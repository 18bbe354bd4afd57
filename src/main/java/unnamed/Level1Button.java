/*
 * A stage-select button that works only once expandLevelButtons returns false: it selects level
 * slot B unless the level-one lock sprite is showing, then collapses the list.
 */
package unnamed;

final class Level1Button extends TapButton {
    private StageSelectScene owner;

    Level1Button(final StageSelectScene select, final Scene scene, final float x,
            final float y, final Texture texture) {
        super(scene, 5.0f, 420.0f, texture);
        owner = select;
    }

    @Override
    public final void onClick() {
        owner.playSound("Click");
        // A true result ends the click here, so selecting and collapsing happen only on a false
        // result.
        if (!owner.expandLevelButtons()) {
            if (!owner.lockSpriteLv1.isVisible()) {
                owner.selectLevel(LevelSlots.B.getSlot());
            }
            owner.collapseLevelButtons();
        }
    }

}
