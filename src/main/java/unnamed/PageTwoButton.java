/*
 * A stage-select tab that plays a click sound, shows page two at the origin and hides page one,
 * mirroring PageOneButton.
 */
package unnamed;

final class PageTwoButton extends TapButton {
    private StageSelectScene owner;

    PageTwoButton(final StageSelectScene select, final Scene scene,
            final float x, final float y, final Texture texture) {
        super(scene, 498.0f, 0.0f, texture);
        owner = select;
    }

    @Override
    public final void onClick() {
        owner.playSound("Click");
        owner.pageTwoPanel.setVisible(true);
        owner.pageTwoPanel.setPosition(0.0f, 0.0f);
        owner.pageOnePanel.setVisible(false);
        // Besides being invisible, page one is moved far off-screen until PageOneButton restores
        // it.
        owner.pageOnePanel.setPosition(-10000.0f, -10000.0f);
    }

}
